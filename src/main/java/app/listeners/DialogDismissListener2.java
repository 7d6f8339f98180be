/*
 * Dismisses the dialog it was built with when the clicked view fires. Every branch, including the
 * default for unlisted type values, ends in dialog.dismiss().
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.home.HomeFragment2;
import com.cyvovex.ui.moviedetails.MovieDetailsActivity;
import playback.PlaybackData;

public final class DialogDismissListener2 implements View.OnClickListener {

    /**
     * Only picks a branch, and since all branches dismiss, any int gives the same visible result.
     */
    public final int type;
    public final Dialog dialog;
    public DialogDismissListener2(Dialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        switch(type){
            case 0:
                int screenId = MovieDetailsActivity.SCREEN_ID;
                dialog.dismiss();
                return;
            case 1:
                PlaybackData.ScreenStateCompanion screenState = HomeFragment2.screenState;
                dialog.dismiss();
                return;
            case 2:
                dialog.dismiss();
                return;

            default:
                dialog.dismiss();
                return;

        }


    }
}
