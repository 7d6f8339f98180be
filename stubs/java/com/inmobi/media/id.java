// Stands in for the InMobi ads SDK: an internal ad object; the app only runs one of its tasks (a,
// under its shrunk name), which has nothing to do here.
package com.inmobi.media;

public class id {
    public static void a(id target) {
    }
}
