// Stands in for the InMobi ads SDK: an internal ad view; the app only passes a click on to it and
// runs one of its tasks (both a, under their shrunk names), and nothing is shown here.
package com.inmobi.media;

import android.view.View;
import java.lang.ref.WeakReference;

public class m8_2 {
    public static void a(m8_2 target, a8_2 data, View view) {
    }

    public static void a(WeakReference<?> target) {
    }
}
