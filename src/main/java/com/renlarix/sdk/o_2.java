/*
 * Connects several unrelated callback interfaces to one stored target, so one small object can
 * fill any of these listener slots. Each callback casts the shared target to its own expected type
 * and forwards the event, so an instance works only for the callback whose type matches what the
 * constructor received.
 */
package com.renlarix.sdk;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.renlarix.sdk.internal.AdRefresher;
import com.paypal.pyplcheckout.common.events.Events;
import com.paypal.pyplcheckout.data.api.interfaces.SDKInterceptFinishListener;
import com.paypal.pyplcheckout.data.api.interfaces.Status;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;
import com.cyvovex.data.model.credits.Cast;
import com.cyvovex.ui.streaming.StreamingetailsActivity;

import pq.EpisodeActionsHost;

public final class o_2 implements AdRefresher.Listener, DialogMaker.PositiveClickListener, SDKInterceptFinishListener, IntroductoryOverlay.OnOverlayDismissedListener, EpisodeActionsHost {
    /**
     * Untyped target set once by the constructor; its runtime type decides which callback can run
     * without a ClassCastException.
     */
    public final Object b;

    /**
     * Clears the activity's overlay field once the overlay is dismissed, so it is no longer
     * referenced.
     */
    @Override // com.google.android.gms.cast.framework.IntroductoryOverlay.OnOverlayDismissedListener
    public void onOverlayDismissed() {
        ((StreamingetailsActivity) this.b).introductoryOverlay = null;
    }

    /**
     * Uses postValue, so this can be called off the main thread; a null argument passes the cast.
     */
    @Override // pq.EpisodeActionsHost
    public final void accept(Object obj) {
        ((MutableLiveData) this.b).postValue((Cast) obj);
    }

    @Override // com.renlarix.sdk.internal.AdRefresher.Listener
    public final void onAdRefresh() {
        RenlaRixBannerAd.b((RenlaRixBannerAd) this.b);
    }

    @Override // com.paypal.pyplcheckout.ui.utils.DialogMaker.PositiveClickListener
    public final void onPositiveClick(DialogMaker dialogMaker) {
        PayPalSnappingRecyclerView.e((PayPalSnappingRecyclerView) this.b, dialogMaker);
    }

    @Override // com.paypal.pyplcheckout.data.api.interfaces.SDKInterceptFinishListener
    public final void onSDKInterceptComplete(Status status) {
        // Here the target must be an Events object, handed to the view model's static method with
        // the status.
        MainPaysheetViewModel.w((Events) this.b, status);
    }

    public o_2(Object obj) {
        this.b = obj;
    }
}
