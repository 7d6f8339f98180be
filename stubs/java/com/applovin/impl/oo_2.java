// Stands in for the AppLovin SDK: another of its Bundle-stored objects, whose b makes one again
// from a Bundle, under their shrunk names; the Bundle's contents are not read here.
package com.applovin.impl;

import android.os.Bundle;

public class oo_2 implements o2_2 {
    public static oo_2 b(Bundle extras) {
        return new oo_2();
    }
}
