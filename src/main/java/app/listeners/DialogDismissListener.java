/*
 * Closes a dialog on click; kind is stored and switched on, but both branches call dismiss, so
 * every kind behaves the same.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

/**
 * Dismisses the given dialog when clicked.
 */
public final class DialogDismissListener implements View.OnClickListener {
    /**
     * Any int is accepted, and no value changes the outcome.
     */
    public final int kind;
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog d = dialog;
        switch (kind) {
            case 0: {
                d.dismiss();
                return;
            }
            default: {
                d.dismiss();
                return;
            }
        }
    }
}
