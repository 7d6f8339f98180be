// Stands in for the Google Mobile Ads SDK (AdMob): the reward a rewarded ad grants.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
