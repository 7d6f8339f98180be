// Stands in for the Mintegral (mbridge) ads SDK: an internal store of values (a, under its shrunk
// name), which keeps nothing here.
package com.mbridge.msdk.foundation.tools;

public class aa_2 {
    public static void a(String key, String value) {
    }
}
