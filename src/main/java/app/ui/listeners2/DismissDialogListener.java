/*
 * Closes the given dialog when its view is clicked.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    public DismissDialogListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Every branch, including any action value other than 0 or 1, dismisses the dialog, so the
        // stored action never changes the result.
        switch (this.action) {
            case 1:
                this.dialog.dismiss();
                break;
            case 0:
                this.dialog.dismiss();
                break;
            default:
                this.dialog.dismiss();
                break;
        }
    }
}
