/*
 * Dismisses the captured dialog when the view is clicked. Actions 0 and 1 and any other value all
 * take the same path, so the action number is stored but never changes the outcome.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

public final class DismissListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    public DismissListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialogs = this.dialog;
        switch (this.action) {
            case 0:
                dialogs.dismiss();
                return;
            case 1:
                dialogs.dismiss();
                return;
            default:
                dialogs.dismiss();
                return;
        }
    }
}
