// Stands in for the AppLovin SDK: an internal ad object; the app only runs one of its tasks (G,
// under its shrunk name), which has nothing to do here.
package com.applovin.impl;

public class v9_2 {
    public static void G(v9_2 target) {
    }
}
