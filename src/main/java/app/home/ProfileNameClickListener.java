/*
 * Sends the dialog's typed text as a suggestion, signed with the user's full name, or else the
 * first name, or else "User". It then watches the view model's suggestion LiveData so
 * SuggestionObserver can close the dialog on success.
 */
package app.home;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

public final class ProfileNameClickListener implements View.OnClickListener {
    public final HomeFragment2 fragment;
    public final Dialog dialog;
    public final EditText username;

    public ProfileNameClickListener(HomeFragment2 fragment, EditText username, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.username = username;
    }

    @Override
    public final void onClick(View view) {
        username.getText();

        // A null Editable stops the click; an empty string is still sent.
        if (username.getText() == null) {
            return;
        }

        String fullname = fragment.authManager.getUser().getName();
        String firstname = fragment.authManager.getUser().getFirstName();

        // TextUtils.isEmpty treats null and "" alike. For example, a user with a null full name
        // and first name "Ann" is sent as "Ann".
        if (!TextUtils.isEmpty(fullname)) {
            fragment.homeViewModel.sendSuggestion(fullname, username.getText().toString());
        } else if (!TextUtils.isEmpty(firstname)) {
            fragment.homeViewModel.sendSuggestion(firstname, username.getText().toString());
        } else {
            fragment.homeViewModel.sendSuggestion("User", username.getText().toString());
        }
        // Earlier observers bound to the activity are removed first. Otherwise repeated taps would
        // stack SuggestionObservers that each dismiss the dialog and show the success message.
        fragment.homeViewModel.suggestion.removeObservers(fragment.requireActivity());
        fragment.homeViewModel.suggestion.observe(fragment.requireActivity(), new SuggestionObserver(fragment, dialog));


    }

}
