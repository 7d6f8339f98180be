// Stands in for the ironSource (LevelPlay) SDK: an internal start helper; the app only runs its
// task that reports the start to a listener (c, under its shrunk name), which reports nothing here.
package com.ironsource;

import com.unity3d.ironsourceads.InitListener;

public class oi_2 {
    public static void c(InitListener listener) {
    }
}
