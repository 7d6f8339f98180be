/*
 * Closes the dialog it was built with when its view is clicked; every kind value, including
 * unknown ones, reaches the same dismiss call.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener2 implements View.OnClickListener {

    public final Dialog dialog;
    /**
     * Selects a branch of the switch in onClick; StreamPickerDialogListener passes 0 for its close
     * button.
     */
    public final int kind;

    public DismissDialogClickListener2(Dialog dialog, int i) {
        this.kind = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
            this.dialog.dismiss();
            break;
            case 1:
            this.dialog.dismiss();
            break;
            case 2:
            this.dialog.dismiss();
            break;
            default:
            this.dialog.dismiss();
            break;
        }
    }
}
