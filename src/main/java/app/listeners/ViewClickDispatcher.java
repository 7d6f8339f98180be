/*
 * Sends a click to one of four actions, picked by the kind fixed at construction, casting the
 * shared target to that kind's type. Kind 0 goes back from the details screen, kind 1 hides player
 * controls, kind 2 forwards to a fragment method, and any other kind triggers a search button.
 */
package app.listeners;

import android.view.View;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.paypal.android.platform.authsdk.splitlogin.ui.SplitLoginFragment;
import com.cyvovex.R;
import com.cyvovex.ui.moviedetails.MovieDetailsActivity;
import com.cyvovex.ui.search.DiscoverFragment;

public final class ViewClickDispatcher implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ViewClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object target = this.target;

        switch (i) {
            case 0: {
                int screenMode = MovieDetailsActivity.screenMode;
                MovieDetailsActivity activity = (MovieDetailsActivity) target;
                activity.onBackPressed();
                // The animation override comes right after onBackPressed, so the split enter and
                // exit animations replace the default transition.
                activity.overridePendingTransition(R.anim.animate_split_enter, R.anim.animate_split_exit);
                return;
            }
            case 1:
                ((StyledPlayerControlView) target).hide();
                return;
            case 2:
                SplitLoginFragment.n((SplitLoginFragment) target, view);
                return;
            default:
                DiscoverFragment discoverFragment = (DiscoverFragment) target;
                // performClick runs the search button's own listener, so this click behaves like
                // tapping search.
                discoverFragment.binding.searchButton.performClick();
                return;
        }
    }
}
