/*
 * Dismisses the dialog it holds when clicked. All four branches of the switch do the same thing,
 * so any kind, including values outside 0 to 2, just closes the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.cyvovex.ui.moviedetails.MovieDetailsActivity;

public final class DismissDialogClickListener implements View.OnClickListener {


    public final int kind;
    public final Dialog dialog;

    /**
     * Dialog comes first and kind second, the reverse of the Object-based listeners in this
     * package.
     */
    public DismissDialogClickListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Dialog dialog = this.dialog;
        switch (this.kind) {
            case 0:
                int i = MovieDetailsActivity.screenState;
                dialog.dismiss();
                return;
            case 1:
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
