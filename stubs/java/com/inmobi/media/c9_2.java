// Stands in for the InMobi ads SDK: an internal ad view; the app only runs one of its tasks (D,
// under its shrunk name), which has nothing to do here.
package com.inmobi.media;

public class c9_2 {
    public static void D(c9_2 target) {
    }
}
