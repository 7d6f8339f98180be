package com.paypal.pyplcheckout.ui.feature.home.customviews;

import androidx.lifecycle.Observer;

import app.home.HomeFragment2;

/**
 * A live data observer of the home screen, picked by kind. Kind 2 (the drawer's subscribe button)
 * shows the plans dialog with the stored server settings once the remote config has answered.
 */
public final class l0_2 implements Observer<Object> {
    public final Object target;
    public final int kind;

    public l0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        HomeFragment2 fragment = (HomeFragment2) target;
        HomeFragment2.showPlansDialog(fragment, fragment.settingsManager.getSettings());
    }
}
