package com.paypal.pyplcheckout.ui.feature.home.activities;

/** Observer of the browse tabs' titles; kind 2 takes the ones that CategorySelectListener asked for. */
public final class FirstSortTitlesObserver extends app.browse.TitlesObserver {
    public FirstSortTitlesObserver(Object target, int kind) {
        super(((app.browse.CategorySelectListener) target).fragment.adapter);
    }
}
