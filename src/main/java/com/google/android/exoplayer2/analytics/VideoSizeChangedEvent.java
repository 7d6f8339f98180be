/*
 * Carries an event time and a video size so that a listener set can later deliver them, through
 * invoke, to each AnalyticsListener as one onVideoSizeChanged call.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;

public final class VideoSizeChangedEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime b;
    public final VideoSize c;

    public VideoSizeChangedEvent(AnalyticsListener.EventTime eventTime, VideoSize videoSize) {
        this.b = eventTime;
        this.c = videoSize;
    }

    @Override
    public final void invoke(Object object) {
        // The cast throws ClassCastException if the listener set passes anything other than an
        // AnalyticsListener.
        AnalyticsListener listener = (AnalyticsListener) object;
        AnalyticsListener.EventTime eventTime = this.b;
        VideoSize videoSize = this.c;
        listener.onVideoSizeChanged(eventTime, videoSize);
        int dimension = videoSize.width;
    }
}
