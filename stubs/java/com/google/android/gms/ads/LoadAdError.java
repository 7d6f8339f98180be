// Stands in for the Google Mobile Ads SDK (AdMob): an error an ad load reports. The stand-in never reports one.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
