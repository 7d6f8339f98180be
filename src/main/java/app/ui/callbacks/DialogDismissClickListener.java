/*
 * Closes the held dialog on click for every code. Codes 1 and 3 first read
 * SettingsActivity.REQUEST_CODE or HomeFragment2.PAGE_CONFIG into a local, and nothing else
 * differs.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.view.View;

import com.cyvovex.ui.settings.SettingsActivity;

import app.home.HomeFragment2;
import androidx.paging.PagedList;

public final class DialogDismissClickListener implements View.OnClickListener {

    public final Dialog dialog;
    /**
     * Any value is accepted. Values outside 0 to 3 take the default branch, which also only
     * dismisses.
     */
    public final int action;

    public DialogDismissClickListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                int requestCode = SettingsActivity.REQUEST_CODE;
                dialog.dismiss();
                break;
            case 2:
                dialog.dismiss();
                break;
            case 3:
                PagedList.Config diffCallback = HomeFragment2.PAGE_CONFIG;
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
