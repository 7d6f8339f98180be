/*
 * Dismisses the held dialog when clicked, whatever the kind value, so one class can serve several
 * close buttons.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import app.home.HomeFragment2;
import playback.PlaybackData;

public final class DialogDismissClickListener implements View.OnClickListener {
    /**
     * Selects a switch branch; every branch ends in dismiss(), so any int is accepted.
     */
    public final int kind;

    public final Dialog dialog;

    public DialogDismissClickListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Read into a local once so each branch dismisses the same dialog instance.
        Dialog dialog = this.dialog;
        switch (kind) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            default: {
                PlaybackData.ScreenStateCompanion screenState = HomeFragment2.screenState;
                dialog.dismiss();
                break;
            }
        }
    }
}
