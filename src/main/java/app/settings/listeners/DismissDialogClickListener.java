/*
 * Closes its dialog on click; the mode is switched on, but mode 0 and the default branch both call
 * dismiss() on the stored dialog.
 */
package app.settings.listeners;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;

    public DismissDialogClickListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch(this.mode) {
            default:
                this.dialog.dismiss();
                break;
            case 0:
                this.dialog.dismiss();
                break;
        }
    }
}
