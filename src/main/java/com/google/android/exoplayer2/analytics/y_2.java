/*
 * Single-field holder used three ways, and each use casts b to its own type. As an RxJava consumer
 * it posts each resume value to a MutableLiveData, so observers receive it on the main thread. As
 * a player listener event it reports loaded DRM keys for the event time, and as a checkout
 * intercept listener it passes the events object and status to the view model's static handler.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;
import com.paypal.pyplcheckout.common.events.Events;
import com.paypal.pyplcheckout.data.api.interfaces.SDKInterceptFinishListener;
import com.paypal.pyplcheckout.data.api.interfaces.Status;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;
import com.cyvovex.data.model.media.Resume;

public final class y_2 implements ListenerSet.Event, SDKInterceptFinishListener, io.reactivex.rxjava3.functions.Consumer {
    public final Object b;

    public y_2(Object target) {
        this.b = target;
    }

    @Override
    public final void accept(Object resume) {
        ((androidx.lifecycle.MutableLiveData) this.b).postValue((Resume) resume);
    }

    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).onDrmKeysLoaded((AnalyticsListener.EventTime) this.b);
    }

    @Override
    public final void onSDKInterceptComplete(Status status) {
        MainPaysheetViewModel.f((Events) this.b, status);
    }
}
