/*
 * Carries an event time and a flag and, when invoked, passes both to the listener's
 * onIsPlayingChanged. A listener of another type throws ClassCastException.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class IsPlayingChangedEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime b;
    public final boolean c;

    public IsPlayingChangedEvent(AnalyticsListener.EventTime eventTime, boolean flag) {
        this.b = eventTime;
        this.c = flag;
    }

    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).onIsPlayingChanged(this.b, this.c);
    }
}
