/*
 * Dismisses its dialog when the view is clicked; kind picks a switch branch, but every branch,
 * including the default for values other than 0 and 1, makes the same dismiss call.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.cyvovex.ui.moviedetails.MovieDetailsActivity;

/**
 * Click listener that dismisses the dialog.
 */
public final class CancelDialogClickListener implements View.OnClickListener {

    public final Dialog dialog;
    /**
     * Any int is accepted, and no value changes what onClick does.
     */
    public final int kind;

    public CancelDialogClickListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Dialog shownDialog = dialog;
        switch (kind) {
            case 0:
                int marker = MovieDetailsActivity.STATIC_MARKER;
                shownDialog.dismiss();
                break;

            case 1:
                shownDialog.dismiss();
                break;

            default:
                shownDialog.dismiss();
                break;
        }
    }
}
