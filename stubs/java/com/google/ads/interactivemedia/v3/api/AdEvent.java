// Stands in for the IMA SDK's ad event (Google Interactive Media Ads, not served here): the
// members the player's ad event listener reads. No ad is ever loaded, so no event is sent.
package com.google.ads.interactivemedia.v3.api;

public interface AdEvent {
    AdEventType getType();

    Ad getAd();

    interface AdEventListener {
        void onAdEvent(AdEvent event);
    }

    enum AdEventType {
        AD_BREAK_ENDED, AD_PERIOD_ENDED, AD_PERIOD_STARTED, AD_PROGRESS, ALL_ADS_COMPLETED, COMPLETED,
        FIRST_QUARTILE, MIDPOINT, SKIPPED, STARTED, THIRD_QUARTILE
    }
}
