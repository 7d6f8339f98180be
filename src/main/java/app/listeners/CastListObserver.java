package app.listeners;

import androidx.lifecycle.Observer;

import com.cyvovex.ui.moviedetails.MovieDetailsActivity;

import cast.CastMemberData;

/**
 * Shows loaded credits, picked by kind. Kind 0 is the movie details screen's cast (credits fetched
 * by tmdb id): the cast adapter takes the list and is set on the cast list.
 */
public final class CastListObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public CastListObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        MovieDetailsActivity activity = (MovieDetailsActivity) target;
        activity.castAdapter.setCasts(((CastMemberData) value).getCast());
        activity.binding.castRecycler.setAdapter(activity.castAdapter);
    }
}
