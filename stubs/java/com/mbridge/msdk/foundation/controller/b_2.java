// Stands in for the Mintegral (mbridge) ads SDK: its controller (d gives the instance, g the
// context it was started with, under their shrunk names); the SDK is never started here, so it
// holds no context.
package com.mbridge.msdk.foundation.controller;

import android.content.Context;

public class b_2 {
    private static final b_2 INSTANCE = new b_2();

    public static b_2 d() {
        return INSTANCE;
    }

    public Context g() {
        return null;
    }
}
