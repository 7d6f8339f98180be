/*
 * Closes the suggestion dialog and shows a success message once the view model's suggestion
 * LiveData holds a non-null Suggest.
 */
package app.home;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import app.core.AppUtils;

import com.cyvovex.R;
import com.cyvovex.data.model.suggestions.Suggest;

public final class SuggestionObserver implements Observer {
    public final HomeFragment2 fragment;
    public final Dialog dialog;

    public SuggestionObserver(HomeFragment2 fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onChanged(Object value) {

        Suggest suggest = (Suggest) value;
        // A null value, for example before any reply, leaves the dialog open and shows nothing.
        if (suggest != null) {
            dialog.dismiss();
            AppUtils.showMessage(fragment.requireActivity(), fragment.requireActivity().getString(R.string.suggest_success));

        }


    }


}
