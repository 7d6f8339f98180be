package com.applovin.impl;

import android.app.Dialog;
import android.view.Window;

/**
 * Sets up a dialog before it is shown.
 */
public final class DialogWindowSetup {

    /**
     * Requests the window feature (1 is no title), sets the layout and the cancelable flag, and
     * returns the dialog's window. The feature has to be requested before the content is set.
     */
    public static Window a(Dialog dialog, int feature, int layoutResId, boolean cancelable) {
        dialog.requestWindowFeature(feature);
        dialog.setContentView(layoutResId);
        dialog.setCancelable(cancelable);
        return dialog.getWindow();
    }
}
