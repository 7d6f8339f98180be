// Stands in for the PayPal auth SDK's preferences base: a named preferences file of the app.
package com.paypal.android.platform.authsdk.authcommon.model;

import android.content.Context;
import android.content.SharedPreferences;

public class BasePreferences {
    public final SharedPreferences preferences;

    public BasePreferences(Context context, String name) {
        preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
