// Stands in for the AppLovin MAX SDK: its native ad placer, of which the app only runs one
// internal task (c, under its shrunk name); with nothing placed, the task does nothing.
package com.applovin.mediation.nativeAds.adPlacer;

public class MaxAdPlacer {
    public static void c(MaxAdPlacer placer) {
    }
}
