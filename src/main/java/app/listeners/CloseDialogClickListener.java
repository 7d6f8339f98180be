/*
 * Dismisses the dialog it was built with when clicked, whatever the kind value.
 * ReportClickListener attaches it to the report dialog's close button.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.cyvovex.ui.moviedetails.MovieDetailsActivity;

public final class CloseDialogClickListener implements View.OnClickListener {


    public final int kind;
    public final Dialog dialog;

    /**
     * The argument order is dialog first, then kind.
     */
    public CloseDialogClickListener(Dialog dialog, int kind) {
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
            default:
                dialog.dismiss();
                return;
        }
    }
}
