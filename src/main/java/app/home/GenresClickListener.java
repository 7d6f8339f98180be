/*
 * A click handler shared by two screens, with target cast according to type. For type 2 it opens a
 * full-screen dialog that pages through HomeFragment2's genre view model for the all-episodes key,
 * shown in a two-column grid. Any other type re-fires the login button of a LoginActivity. In the
 * dialog path the genre name is set before the switchMap LiveData is built and observed, so the
 * first mapped result already uses that key.
 */
package app.home;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.callbacks.DialogDismissClickListener;
import genres.GenresMapFunction;

import com.applovin.impl.DialogWindowSetup;
import com.applovin.impl.DialogWindowParamsCopier;
import com.cyvovex.R;
import com.cyvovex.ui.login.LoginActivity;
import com.cyvovex.ui.viewmodels.StreamingGenresViewModel;

/**
 * type selects both the action and the cast of target: HomeFragment2 for type 2 (the home screen's
 * networks "see all", the only caller), LoginActivity for any other type.
 */
public final class GenresClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; only 2 has its own case, and every other value takes the
     * default.
     */
    public final int type;
    /**
     * Cast in onClick to the class that type implies; a mismatched pair throws ClassCastException
     * on the first click.
     */
    public final Object target;

    public GenresClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        final Object obj = this.target;
        switch (type) {
            case 2:
                final Dialog dialog = new Dialog(((HomeFragment2) obj).requireActivity());
                WindowManager.LayoutParams layoutParams = androidx.fragment.app.DialogWindowHelper.c(DialogWindowSetup.a(dialog, 1, R.layout.dialog_movies_by_genres, false), 0);
                DialogWindowParamsCopier.g(dialog, layoutParams);
                // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT for both sides, so the
                // dialog fills the screen and is anchored at the bottom.
                layoutParams.gravity = 80;
                layoutParams.width = -1;
                layoutParams.height = -1;
                final RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                final TextView textView = (TextView) dialog.findViewById(R.id.movietitle);
                // The title comes from the activity's resources, so this throws if the fragment is
                // no longer attached.
                textView.setText(((HomeFragment2) obj).requireActivity().getString(R.string.latest_animes));
                ((HomeFragment2) obj).genresViewModel.genreName.setValue("animesEpisodesAll");
                // The mapping function runs when the observer becomes active, with
                // "animesEpisodesAll" already stored as the genre name.
                StreamingGenresViewModel streamingGenresViewModel = ((HomeFragment2) obj).genresViewModel;
                // The observer is bound to the fragment's view lifecycle and removed when the dialog is dismissed.
                final LiveData liveData = Transformations.switchMap(streamingGenresViewModel.genreName, new GenresMapFunction(streamingGenresViewModel));
                // GridObserver puts each non-null paged result into the fragment's
                // subscriptionController inside this dialog's RecyclerView.
                final GridObserver gridObserver = new GridObserver(((HomeFragment2) obj), recyclerView);
                liveData.observe(((HomeFragment2) obj).getViewLifecycleOwner(), gridObserver);
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        liveData.removeObserver(gridObserver);
                    }
                });
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissClickListener(dialog, 3));
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
                return;
            // Any type other than 2 lands here and treats target as a LoginActivity, simulating a
            // tap on its login button.
            default:
                ((LoginActivity) obj).binding.loginButton.performClick();
                return;
        }
    }
}
