// Stands in for the Stripe Android SDK (not served here): the payment configuration. Nothing here
// initializes one, so asking for it fails as the SDK does before init().
package com.stripe.android;

import android.content.Context;

public class PaymentConfiguration {
    public static PaymentConfiguration getInstance(Context context) {
        throw new IllegalStateException(
                "PaymentConfiguration was not initialized. Call PaymentConfiguration.init().");
    }
}
