// Stands in for the InMobi ads SDK: an internal ad controller; the app only runs one of its tasks
// (r, under its shrunk name), which has nothing to do here.
package com.inmobi.ads.controllers;

import com.inmobi.media.kc_2;

public class e_2 {
    public static void r(e_2 target, kc_2 data) {
    }
}
