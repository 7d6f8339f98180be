/*
 * Dismisses the held dialog on click. Both the 0 branch and the default do this, so action changes
 * nothing. ActionClickListener2 code 0 attaches it with code 0 to the cancel button of the
 * history-removal prompt.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.view.View;

public final class DismissListener implements View.OnClickListener {

    public final Dialog dialog;
    public final int action;

    public DismissListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
