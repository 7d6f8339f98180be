// Stands in for the AppLovin SDK: an internal ad object; the app only runs one of its tasks (a,
// under its shrunk name), which has nothing to do here.
package com.applovin.impl;

public class rk_2 {
    public static void a(rk_2 target) {
    }
}
