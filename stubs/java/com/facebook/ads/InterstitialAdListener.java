// Stands in for the Facebook Audience Network SDK: the listener of an interstitial's load and show.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
