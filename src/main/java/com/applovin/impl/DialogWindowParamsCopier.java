package com.applovin.impl;

import android.app.Dialog;
import android.view.WindowManager;

/**
 * Fills the layout params that a dialog's window is given when it is shown.
 */
public final class DialogWindowParamsCopier {

    /**
     * Copies the dialog window's current attributes into params, so the caller only changes the
     * size and gravity before setting them back on the window.
     */
    public static void g(Dialog dialog, WindowManager.LayoutParams params) {
        params.copyFrom(dialog.getWindow().getAttributes());
    }
}
