// Stands in for the InMobi ads SDK: an internal ad object; the app only runs one of its tasks (b,
// under its shrunk name), which has nothing to do here.
package com.inmobi.media;

public class d6_2 {
    public static void b(d6_2 target) {
    }
}
