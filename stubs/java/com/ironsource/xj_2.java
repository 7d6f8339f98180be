// Stands in for the ironSource (LevelPlay) SDK: an internal ad object; the app only runs one of its
// tasks (h, under its shrunk name), which has nothing to do here.
package com.ironsource;

public class xj_2 {
    public static void h(xj_2 target) {
    }
}
