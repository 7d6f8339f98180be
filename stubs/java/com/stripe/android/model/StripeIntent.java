// Stands in for the Stripe Android SDK (not served here): a payment or setup intent.
package com.stripe.android.model;

public interface StripeIntent {
}
