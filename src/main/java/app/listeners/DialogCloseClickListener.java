/*
 * Click listener that closes the dialog it was built with. Every kind, including unlisted ones,
 * ends by dismissing it.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.cyvovex.ui.moviedetails.MovieDetailsActivity;

import app.home.HomeFragment2;
import androidx.paging.PagedList;

public final class DialogCloseClickListener implements View.OnClickListener {

    /**
     * Picks a branch in onClick. Every branch dismisses the dialog; kind 0 and the default differ
     * only in reading a static field first.
     */
    public final int kind;
    public final Dialog dialog;

    /**
     * The dialog comes first and the kind second.
     */
    public DialogCloseClickListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = kind;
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
            default: {
                PagedList.Config playbackConfig = HomeFragment2.PAGE_CONFIG;
                dialog.dismiss();
                return;
            }
        }
    }
}
