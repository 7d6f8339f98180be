/*
 * Dismisses the held dialog when clicked for every kind value; the default branch also reads
 * HomeFragment2.PAGE_CONFIG first.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import app.home.HomeFragment2;

public final class DialogDismissMultiClickListener implements View.OnClickListener {
    /**
     * Values 0, 1, 2 and any other int all reach a dismiss() call.
     */
    public final int kind;

    public final Dialog dialog;

    public DialogDismissMultiClickListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each case dismisses this same dialog, so the kind value never changes the visible
        // result.
        Dialog dialog = this.dialog;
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

            default: {
                androidx.paging.PagedList.Config screenState = HomeFragment2.PAGE_CONFIG;
                dialog.dismiss();
                break;
            }
        }
    }
}
