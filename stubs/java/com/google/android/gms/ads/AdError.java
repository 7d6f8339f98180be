// Stands in for the Google Mobile Ads SDK (AdMob): an error an ad reports. The stand-in never reports one.
package com.google.android.gms.ads;

public class AdError {
}
