// Stands in for the reCAPTCHA SDK's internal size helper (zzy, under its shrunk name); nothing is
// encoded here, so it counts no bytes.
package com.google.android.recaptcha.internal;

public class zzhh {
    public static int zzy(int value) {
        return 0;
    }
}
