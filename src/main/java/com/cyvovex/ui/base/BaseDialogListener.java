package com.cyvovex.ui.base;

import android.app.Dialog;
import android.view.View;

/** A close button of a sheet (the episode comments' kind 2): dismisses the dialog. */
public final class BaseDialogListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public BaseDialogListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
