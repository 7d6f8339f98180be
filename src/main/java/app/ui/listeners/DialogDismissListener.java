/*
 * Closes its dialog on any click; every action code, including ones not listed, reaches the same
 * dismiss call.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {

    public final int action;
    public final Dialog dialog;

    public DialogDismissListener(final Dialog dialog, final int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        final Dialog dialog = this.dialog;
        // Callers pick a code only to choose a branch, for example 1 for the history dialog's
        // cancel button, and every branch does the same thing.
        switch (this.action) {
            case 3: {
                dialog.dismiss();
                break;
            }
            case 1: {
                dialog.dismiss();
                break;
            }
            case 2: {
                dialog.dismiss();
                break;
            }
            case 0: {
                dialog.dismiss();
                break;
            }
            default: {
                dialog.dismiss();
                break;
            }
        }
    }
}
