package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;

public final class i_2 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime b;
    public final VideoSize c;

    public i_2(AnalyticsListener.EventTime eventTime, VideoSize videoSize) {
        this.b = eventTime;
        this.c = videoSize;
    }

    @Override
    public final void invoke(Object object) {
        AnalyticsListener listener = (AnalyticsListener) object;
        AnalyticsListener.EventTime eventTime = this.b;
        VideoSize videoSize = this.c;
        listener.onVideoSizeChanged(eventTime, videoSize);
        int dimension = videoSize.width;
    }
}
