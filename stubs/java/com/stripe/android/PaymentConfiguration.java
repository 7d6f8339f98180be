// Stands in for the Stripe Android SDK (not served here): the payment configuration. Nothing here
// initializes one, so asking for it fails as the SDK does before init().
package com.stripe.android;

import android.content.Context;

public class PaymentConfiguration {
    /** The configuration in use; null until one is made. */
    public static PaymentConfiguration instance;
    public final String publishableKey;
    public final String stripeAccountId;

    public PaymentConfiguration(String publishableKey, String stripeAccountId) {
        this.publishableKey = publishableKey;
        this.stripeAccountId = stripeAccountId;
    }

    public static PaymentConfiguration getInstance(Context context) {
        throw new IllegalStateException(
                "PaymentConfiguration was not initialized. Call PaymentConfiguration.init().");
    }

    /** Where a configuration is kept: a preferences file that nothing here writes. */
    public static final class Store {
        public final android.content.SharedPreferences prefs;

        public Store(Context context) {
            prefs = context.getSharedPreferences("PaymentConfiguration", Context.MODE_PRIVATE);
        }
    }
}
