package com.paypal.pyplcheckout.ui.feature.home.activities;

/** Observer of the browse tabs' titles; kind 2 takes the ones that CategorySelectListener asked for. */
public final class e_2 extends app.browse.TitlesObserver {
    public e_2(Object target, int kind) {
        super(((app.browse.CategorySelectListener) target).fragment.adapter);
    }
}
