/*
 * Carries an event time, an int and two longs. When the ListenerSet invokes the event, it passes
 * them all unchanged to the listener's onAudioUnderrun.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class AudioUnderrunEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime b;
    public final int c;
    public final long d;
    public final long f;

    public AudioUnderrunEvent(AnalyticsListener.EventTime eventTime, int state, long startPosition, long endPosition) {
        this.b = eventTime;
        this.c = state;
        this.d = startPosition;
        this.f = endPosition;
    }

    @Override
    public final void invoke(Object object) {
        AnalyticsListener listener = (AnalyticsListener) object;
        // The arguments keep the constructor's order: b, then c, d and f.
        listener.onAudioUnderrun(this.b, this.c, this.d, this.f);
    }
}
