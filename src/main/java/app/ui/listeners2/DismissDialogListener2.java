/*
 * Dismisses the captured dialog on click. The kind value selects a branch, but every branch,
 * including any kind other than 0, performs the same dismiss.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogListener2 implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;

    public DismissDialogListener2(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
