// Stands in for the Google Mobile Ads SDK (AdMob): the state the SDK's start reports.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
