package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

/** Observer of the genre grid tab's titles; kind 4 takes the ones that MovieGenreSelectListener asked for. */
public final class GenreGridTitlesObserver extends app.browse.TitlesObserver {
    public GenreGridTitlesObserver(Object target, int kind) {
        super(((app.browse.MovieGenreSelectListener) target).fragment.adapter);
    }
}
