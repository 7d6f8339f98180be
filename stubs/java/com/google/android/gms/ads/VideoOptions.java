// Stands in for the Google Mobile Ads SDK (AdMob): video options of a native ad.
package com.google.android.gms.ads;

public class VideoOptions {
    public static class Builder {
        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
