/*
 * Carries an event time and an int and passes both unchanged to the listener's
 * onPlaybackStateChanged. The listener is cast without a check.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class PlaybackStateChangedEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime b;
    public final int c;

    public PlaybackStateChangedEvent(AnalyticsListener.EventTime eventTime, int value) {
        this.b = eventTime;
        this.c = value;
    }

    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).onPlaybackStateChanged(this.b, this.c);
    }
}
