// Stands in for the AppLovin SDK: an internal ad object; the app only runs one of its tasks (p,
// under its shrunk name), which has nothing to do here.
package com.applovin.impl;

public class sg_2 {
    public static void p(sg_2 target) {
    }
}
