/*
 * Carries an event time, a media item and an int for the listener's onMediaItemTransition.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.util.ListenerSet;

public final class MediaItemTransitionEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime b;
    public final int c;
    public final MediaItem d;

    /**
     * The event time, media item and transition reason reach onMediaItemTransition.
     */
    public MediaItemTransitionEvent(AnalyticsListener.EventTime eventTime, MediaItem mediaItem, int index) {
        this.b = eventTime;
        // Here c holds the int and d the item. invoke passes d before c, so the callback receives
        // the values in the constructor's order.
        this.c = index;
        this.d = mediaItem;
    }

    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).onMediaItemTransition(this.b, this.d, this.c);
    }
}
