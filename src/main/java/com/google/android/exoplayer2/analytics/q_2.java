package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.util.ListenerSet;

public final class q_2 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime b;
    public final int c;

    /**
     * mediaItem is accepted but not stored. Only the event time and index reach i0.
     */
    public q_2(AnalyticsListener.EventTime eventTime, MediaItem mediaItem, int index) {
        this.b = eventTime;
        this.c = index;
    }

    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).i0(this.b, this.c);
    }
}
