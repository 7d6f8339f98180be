/*
 * Carries an event time and a flag that, when invoked, reach two listener callbacks.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class LoadingChangedEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime b;
    public final boolean c;

    public LoadingChangedEvent(AnalyticsListener.EventTime eventTime, boolean flag) {
        this.b = eventTime;
        this.c = flag;
    }

    @Override
    public final void invoke(Object object) {
        AnalyticsListener listener = (AnalyticsListener) object;
        boolean flag = this.c;
        // Both callbacks get the same flag: onLoadingChanged first, then onIsLoadingChanged. A
        // listener that overrides both hears the change twice.
        listener.onLoadingChanged(this.b, flag);
        listener.onIsLoadingChanged(this.b, flag);
    }
}
