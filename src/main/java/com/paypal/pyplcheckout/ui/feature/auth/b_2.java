package com.paypal.pyplcheckout.ui.feature.auth;

import android.app.Activity;
import android.view.View;

import app.home.HomeFragment2;
import app.home.SignOutClickListener;

/**
 * A screen's back button: closes the activity it was made with. Kind 1 is the stream details
 * screen's. Kind 5 is a home drawer entry: it opens the website address from the settings
 * (SignOutClickListener type 0, the home screen's website link).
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
        if (kind == 5) {
            new SignOutClickListener((HomeFragment2) target, 0).onClick(view);
            return;
        }
        ((Activity) target).finish();
    }
}
