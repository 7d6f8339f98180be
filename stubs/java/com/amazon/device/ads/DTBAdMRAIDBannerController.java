// Stands in for the Amazon Publisher Services ads SDK: its banner controller; the app only runs two
// of its tasks (p and t, under their shrunk names), which have nothing to do here.
package com.amazon.device.ads;

public class DTBAdMRAIDBannerController {
    public static void p(DTBAdMRAIDBannerController target) {
    }

    public static void t(DTBAdMRAIDBannerController target) {
    }
}
