// Stands in for the ironSource (LevelPlay) SDK: an internal ad view; the app only passes a click on
// to it (b, under its shrunk name), and nothing is shown here.
package com.ironsource;

import android.view.View;

public class hg_2 {
    public static void b(hg_2 target, b_2 item, View view) {
    }

    public static class b_2 {
    }
}
