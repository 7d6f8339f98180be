// Stands in for the IMA SDK's ad (Google Interactive Media Ads, not served here): whether it can be skipped.
package com.google.ads.interactivemedia.v3.api;

public interface Ad {
    boolean isSkippable();
}
