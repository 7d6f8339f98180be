/*
 * Reloads the comments of one media item each time the comments adapter asks for a refresh, and
 * starts observing the comment data only once.
 */
package app.listeners2;

import com.cyvovex.ui.animes.AnimeDetailsActivity;

import app.ui.actions2.CommentsAdapter;

public final class CommentPageListener implements CommentsAdapter.AdapterBinder {

    public final AnimeDetailsActivity activity;

    public final String mediaId;

    /**
     * Set on the first refresh so later refreshes do not register another observer on the same
     * LiveData.
     */
    private boolean observing;

    public CommentPageListener(AnimeDetailsActivity animeDetailsActivity, String str) {
        this.activity = animeDetailsActivity;
        this.mediaId = str;
    }

    @Override // app.comments.CommentsAdapter.AdapterBinder
    public final void refreshComments() {
        this.activity.animeViewModel.loadComments(Integer.parseInt(this.mediaId));
        if (!this.observing) {
            this.observing = true;
            this.activity.animeViewModel.commentsLiveData.observe(this.activity, new com.paypal.pyplcheckout.ui.feature.home.fragments.AnimeCommentsObserver(this, 2));
        }
    }
}
