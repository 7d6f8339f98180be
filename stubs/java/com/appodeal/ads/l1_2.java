// Stands in for the Appodeal SDK: an internal ad object; the app only runs one of its tasks (a,
// under its shrunk name), which has nothing to do here.
package com.appodeal.ads;

public class l1_2 {
    public static void a(l1_2 target) {
    }
}
