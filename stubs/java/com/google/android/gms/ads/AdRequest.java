// Stands in for the Google Mobile Ads SDK (AdMob): the request an ad load takes.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
