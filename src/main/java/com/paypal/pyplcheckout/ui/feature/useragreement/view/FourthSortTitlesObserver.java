package com.paypal.pyplcheckout.ui.feature.useragreement.view;

/** Observer of the browse tabs' titles; kind 2 takes the ones that CategorySelectListener asked for. */
public final class FourthSortTitlesObserver extends app.browse.TitlesObserver {
    public FourthSortTitlesObserver(Object target, int kind) {
        super(((app.browse.CategorySelectListener) target).fragment.adapter);
    }
}
