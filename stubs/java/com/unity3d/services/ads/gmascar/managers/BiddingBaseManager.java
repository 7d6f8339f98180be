// Stands in for the Unity Ads SDK: an internal bidding manager; the app only runs one of its tasks
// (c, under its shrunk name), which has nothing to do here.
package com.unity3d.services.ads.gmascar.managers;

public class BiddingBaseManager {
    public static void c(BiddingBaseManager target) {
    }
}
