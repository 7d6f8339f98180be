package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class PlayWhenReadyChangedEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime b;
    public final boolean c;
    public final int d;

    /**
     * The flag and int are forwarded to onPlayWhenReadyChanged in this order, after the event time.
     */
    public PlayWhenReadyChangedEvent(AnalyticsListener.EventTime eventTime, boolean flag, int value) {
        this.b = eventTime;
        this.c = flag;
        this.d = value;
    }

    @Override
    public final void invoke(Object object) {
        AnalyticsListener listener = (AnalyticsListener) object;
        listener.onPlayWhenReadyChanged(this.b, this.c, this.d);
    }
}
