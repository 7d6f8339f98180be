package com.paypal.pyplcheckout.ui.feature.home.activities;

/** Observer of the browse tabs' titles; kind 3 takes the ones that MovieGenreFilterListener asked for. */
public final class GenreListTitlesObserver extends app.browse.TitlesObserver {
    public GenreListTitlesObserver(Object target, int kind) {
        super(((app.browse.MovieGenreFilterListener) target).fragment.adapter);
    }
}
