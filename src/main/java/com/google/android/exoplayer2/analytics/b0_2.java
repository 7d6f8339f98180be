/*
 * Two-field holder used as a player iteration-finished event, a comments adapter binder and an
 * RxJava action, with each role casting b and c differently. The event form builds an Events
 * object from the flag set and the collector's event-time map, which it reads by reflection. It
 * passes that object and the player to onEvents, while the other forms refresh comments or delete
 * a playback item.
 */
package com.google.android.exoplayer2.analytics;

import android.util.SparseArray;

import app.ui.actions2.CommentsAdapter;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import app.listeners2.CommentsObserver2;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.listeners2.CommentsSection;
import app.home.HomeFragment2;
import playback.PlaybackItem;

public final class b0_2 implements ListenerSet.IterationFinishedEvent, CommentsAdapter.AdapterBinder, io.reactivex.rxjava3.functions.Action {
    public final Object b;
    public final Object c;

    public b0_2(Object first, Object second) {
        this.b = first;
        this.c = second;
    }

    @Override
    public final void invoke(Object listener, FlagSet flagSet) {
        DefaultAnalyticsCollector defaultAnalyticsCollector = (DefaultAnalyticsCollector) this.b;
        ((AnalyticsListener) listener).onEvents((Player) this.c, new AnalyticsListener.Events(flagSet, eventTimes(defaultAnalyticsCollector)));
    }

    @Override
    public final void refreshComments() {
        CommentsSection.CommentsSectionHolder holder = (CommentsSection.CommentsSectionHolder) this.b;
        // Fetches comments for the integer id in c with the current access token on the IO
        // scheduler, and delivers the result to the comments observer on the main thread.
        holder.commentsSection.appRepository.apiService.fetchComments(((Integer) this.c).intValue(), holder.commentsSection.tokenManager.getToken().accessToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CommentsObserver2(holder));
    }

    @Override
    public final void run() {
        HomeFragment2 fragment = (HomeFragment2) this.b;
        // Deletes by the playback item's id through the media DAO, on whatever thread calls run.
        fragment.appRepository.mediaDao.delete(((PlaybackItem) this.c).id);
    }

    /** The collector's event times (its g in the shrunk build), which exoplayer-core keeps private. */
    @SuppressWarnings("unchecked")
    static SparseArray<AnalyticsListener.EventTime> eventTimes(DefaultAnalyticsCollector collector) {
        try {
            // Looks the field up by name on every call; if the lookup or read fails, the
            // reflective exception is rethrown as IllegalStateException and onEvents is not
            // reached.
            java.lang.reflect.Field field = DefaultAnalyticsCollector.class.getDeclaredField("eventTimes");
            field.setAccessible(true);
            return (SparseArray<AnalyticsListener.EventTime>) field.get(collector);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
