// Stands in for the ironSource (LevelPlay) SDK: an internal task runner; the app only runs its post
// task (d, under its shrunk name), which runs nothing here.
package com.ironsource;

public class lk_2 {
    public static void d(lk_2 target, Runnable task) {
    }
}
