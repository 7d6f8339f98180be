// Stands in for the Google Mobile Ads SDK (AdMob): an error an ad load reports (an interstitial's load without a network).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
