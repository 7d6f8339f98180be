// Stands in for the AppLovin SDK: one of its Bundle-stored objects (f_2), whose b makes one again
// from a Bundle, under their shrunk names; the Bundle's contents are not read here.
package com.applovin.impl;

import android.os.Bundle;

public class m6_2 {
    public static final class f_2 implements o2_2 {
        public static f_2 b(Bundle extras) {
            return new f_2();
        }
    }
}
