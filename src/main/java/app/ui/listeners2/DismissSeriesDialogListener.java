/*
 * Dismisses the supplied dialog on click.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

public final class DismissSeriesDialogListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    public DismissSeriesDialogListener(Dialog dialog, int i) {
        this.action = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Action 1 and every other value dismiss the dialog the same way, so the stored action has
        // no effect on the outcome.
        switch (this.action) {
            case 1:
                this.dialog.dismiss();
                break;
            default:
                this.dialog.dismiss();
                break;
        }
    }
}
