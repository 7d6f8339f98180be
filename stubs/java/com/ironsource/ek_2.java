// Stands in for the ironSource (LevelPlay) SDK: an internal ad object; the app only runs its
// ad-info task (g, under its shrunk name), which has nothing to do here.
package com.ironsource;

public class ek_2 {
    public static void g(ek_2 target, com.unity3d.mediation.LevelPlayAdInfo adInfo) {
    }
}
