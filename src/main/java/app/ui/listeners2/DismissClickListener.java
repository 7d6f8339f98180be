/*
 * Dismisses the stored Dialog when the view it is attached to is clicked.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

/** Simple root-view click listener that dismisses a Dialog. */
public final class DismissClickListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;
    public DismissClickListener(Dialog dialog, int kind) { this.kind = kind; this.dialog = dialog; }

    @Override
    public final void onClick(View view) {
        // Both branches dismiss, so the kind given to the constructor does not change the outcome.
        switch (kind) {
            case 0: {
                dialog.dismiss();
                return;
            }
            default: {
                dialog.dismiss();
                return;
            }
        }
    }
}
