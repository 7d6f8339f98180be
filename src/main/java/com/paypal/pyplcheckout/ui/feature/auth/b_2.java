package com.paypal.pyplcheckout.ui.feature.auth;

import android.app.Activity;
import android.view.View;

/**
 * A screen's back button: closes the activity it was made with. Kind 1 is the stream details
 * screen's.
 */
public final class b_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public b_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((Activity) target).finish();
    }
}
