// Stands in for the InMobi ads SDK: an internal ad view; the app only passes a click on to it (a,
// under its shrunk name), and nothing is shown here.
package com.inmobi.media;

import android.view.View;

public class r4_2 {
    public static void a(r4_2 target, View view) {
    }
}
