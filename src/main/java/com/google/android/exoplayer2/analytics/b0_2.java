package com.google.android.exoplayer2.analytics;

import adapters.CommentsAdapter;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import app.listeners2.CommentsObserver2;
import app.listeners2.CommentsSection;
import app.home.HomeFragment2;
import playback.PlaybackItem;

/**
 * Two-slot holder. b and c take different types per interface method, so the creator must pair
 * them with the method it uses.
 */
public final class b0_2 implements ListenerSet.IterationFinishedEvent, CommentsAdapter.AdapterBinder, pq.a_2 {
    public final Object b;
    public final Object c;

    public b0_2(Object first, Object second) {
        this.b = first;
        this.c = second;
    }

    @Override
    public final void invoke(Object listener, FlagSet flagSet) {
        // Events pairs the flag set with the collector's g.
        DefaultAnalyticsCollector defaultAnalyticsCollector = (DefaultAnalyticsCollector) this.b;
        ((AnalyticsListener) listener).onEvents((Player) this.c, new AnalyticsListener.Events(flagSet, defaultAnalyticsCollector.g));
    }

    @Override
    public final void requestAndSubscribe() {
        CommentsSection.CommentsSectionHolder holder = (CommentsSection.CommentsSectionHolder) this.b;
        // c must be an Integer comment target id. The request carries the current access token,
        // and results go to CommentsObserver2 for this holder.
        holder.commentsSection.appRepository.apiService.fetchComments(((Integer) this.c).intValue(), holder.commentsSection.tokenManager.getToken().accessToken).g(er.a_2.b).e(lq.b_2.a()).c(new CommentsObserver2(holder));
    }

    @Override
    public final void run() {
        HomeFragment2 fragment = (HomeFragment2) this.b;
        // Deletes the stored media row whose id matches the playback item in c.
        fragment.appRepository.mediaDao.delete(((PlaybackItem) this.c).id);
    }
}
