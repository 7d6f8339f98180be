/*
 * Closes its dialog when the bound view is tapped.
 */
package app.listeners2;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final int mode;

    public DismissClickListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Every mode value, including values other than 0 and 1, dismisses the dialog the same
        // way, so mode does not change behaviour.
        switch (mode) {
            case 0: {
                dialog.dismiss();
            }
            break;
            case 1: {
                dialog.dismiss();
            }
            break;
            default: {
                dialog.dismiss();
            }
            break;
        }
    }
}
