package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class AudioDecoderInitializedEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime b;
    public final String c;
    public final long d;

    /**
     * timestampMs is accepted but not kept. The event time, decoder name and initialization
     * duration reach the listener.
     */
    public AudioDecoderInitializedEvent(AnalyticsListener.EventTime eventTime, String name, long timestampMs, long durationMs) {
        this.b = eventTime;
        this.c = name;
        this.d = durationMs;
    }

    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).onAudioDecoderInitialized(this.b, this.c, this.d);
    }
}
