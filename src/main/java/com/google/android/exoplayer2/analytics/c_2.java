package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class c_2 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime b;
    public final String c;

    /**
     * timestampMs and durationMs are accepted but not kept. Only the event time and name reach the
     * listener.
     */
    public c_2(AnalyticsListener.EventTime eventTime, String name, long timestampMs, long durationMs) {
        this.b = eventTime;
        this.c = name;
    }

    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).Z(this.b, this.c);
    }
}
