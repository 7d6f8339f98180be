package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class h_2 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime b;
    public final boolean c;

    public h_2(AnalyticsListener.EventTime eventTime, boolean flag) {
        this.b = eventTime;
        this.c = flag;
    }

    @Override
    public final void invoke(Object object) {
        AnalyticsListener listener = (AnalyticsListener) object;
        boolean flag = this.c;
        listener.c0(flag);
        listener.s0(this.b, flag);
    }
}
