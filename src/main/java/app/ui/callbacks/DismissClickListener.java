/*
 * Dismisses its dialog on click. All six branches, codes 0 to 4 and the default, do the same, so
 * kind has no effect on behavior.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.view.View;

/**
 * Click listener that dismisses a dialog when the target view is clicked.
 */
public final class DismissClickListener implements View.OnClickListener {

    public final Dialog dialog;
    /**
     * Accepts any int, including negatives, without checking; it is used only by the switch.
     */
    public final int kind;

    public DismissClickListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            case 2:
                dialog.dismiss();
                break;
            case 3:
                dialog.dismiss();
                break;
            case 4:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
        }
    }
}
