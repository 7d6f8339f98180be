// Stands in for the AppLovin SDK: an internal ad object; the app only runs one of its tasks (h,
// under its shrunk name), which has nothing to do here.
package com.applovin.impl;

public class p9_2 {
    public static void h(p9_2 target) {
    }
}
