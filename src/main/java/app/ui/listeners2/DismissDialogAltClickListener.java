/*
 * Closes a dialog on a button click. Whichever mode was given, 0, 1 or any other, the chosen
 * handler calls dismiss on the same stored dialog, so the mode never changes the result.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogAltClickListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;

    public DismissDialogAltClickListener(Dialog dialog, int mode) {
        super();
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0 -> onFirstButtonClick(dialog, view);
            case 1 -> onSecondButtonClick(dialog, view);
            default -> onOtherButtonClick(dialog, view);
        }
    }

    private static void onFirstButtonClick(Dialog dialog, View view) {
        // dismiss() rather than hide(), so the dialog is removed and any registered dismiss
        // listener runs.
        dialog.dismiss();
    }

    private static void onSecondButtonClick(Dialog dialog, View view) {
        dialog.dismiss();
    }

    private static void onOtherButtonClick(Dialog dialog, View view) {
        dialog.dismiss();
    }
}
