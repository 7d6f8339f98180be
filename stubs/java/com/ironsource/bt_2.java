// Stands in for the ironSource (LevelPlay) SDK: an internal ad object; the app only runs one of its
// tasks (g, under its shrunk name), which has nothing to do here.
package com.ironsource;

public class bt_2 {
    public static void g(bt_2 target) {
    }
}
