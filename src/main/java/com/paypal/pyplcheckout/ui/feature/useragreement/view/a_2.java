package com.paypal.pyplcheckout.ui.feature.useragreement.view;

/** Observer of the browse tabs' titles; kind 2 takes the ones that CategorySelectListener asked for. */
public final class a_2 extends app.browse.TitlesObserver {
    public a_2(Object target, int kind) {
        super(((app.browse.CategorySelectListener) target).fragment.adapter);
    }
}
