/*
 * Click listener that closes the dialog it was built with. Kinds 0, 1 and 2 each have their own
 * branch, and every branch, the default included, ends with dismiss.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.cyvovex.ui.moviedetails.MovieDetailsActivity;

import app.home.HomeFragment2;
import androidx.paging.PagedList;

public final class DialogDismissClickListener implements View.OnClickListener {

    /**
     * Picks a branch in onClick. Kinds 0 and 2 read a static field before dismissing; kind 1
     * dismisses straight away.
     */
    public final int kind;
    public final Dialog dialog;

    public DialogDismissClickListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Dialog dialog = this.dialog;

        switch (i) {
            case 0: {
                int screenMode = MovieDetailsActivity.screenMode;
                dialog.dismiss();
                return;
            }
            case 1:
                dialog.dismiss();
                return;
            case 2: {
                PagedList.Config playbackConfig = HomeFragment2.PAGE_CONFIG;
                dialog.dismiss();
                return;
            }
            // Kinds other than 0, 1 and 2 also just dismiss, so no kind leaves the dialog open.
            default:
                dialog.dismiss();
                return;
        }
    }
}
