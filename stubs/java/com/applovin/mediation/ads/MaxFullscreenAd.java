// Stands in for the AppLovin MAX SDK: what its full-screen ads share. A load succeeds at once and a
// show finishes at once (callbacks on the main looper, as the SDK calls back later); nothing is
// drawn.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

abstract class MaxFullscreenAd<L extends MaxAdListener> {
    final MaxAd ad = new MaxAd() {
    };
    private L listener;
    private boolean ready;

    public void setListener(L listener) {
        this.listener = listener;
    }

    public void loadAd() {
        ready = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdLoaded(ad);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        ready = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                show(listener);
            }
        });
    }

    /** Tells the listener of a show, from display to hiding. */
    abstract void show(L listener);
}
