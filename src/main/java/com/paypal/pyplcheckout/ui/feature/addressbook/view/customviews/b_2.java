package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

/** Observer of the genre grid tab's titles; kind 4 takes the ones that MovieGenreSelectListener asked for. */
public final class b_2 extends app.browse.TitlesObserver {
    public b_2(Object target, int kind) {
        super(((app.browse.MovieGenreSelectListener) target).fragment.adapter);
    }
}
