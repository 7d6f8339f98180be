/*
 * Closes the dialog it was built with. The stored mode is switched on, but every branch, including
 * default for modes not listed such as 1, calls dismiss() on that dialog.
 */
package app.settings.listeners;

import android.app.Dialog;
import android.view.View;

public final class DialogCloseClickListener implements View.OnClickListener {
    /**
     * Callers in this package pass 0 or 1; any int leads to a dismiss.
     */
    public final int mode;
    public final Dialog dialog;

    public DialogCloseClickListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = this.dialog;
        switch(this.mode) {
            case 0:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
            case 2:
                dialog.dismiss();
                break;
            case 3:
                dialog.dismiss();
                break;
        }
    }
}
