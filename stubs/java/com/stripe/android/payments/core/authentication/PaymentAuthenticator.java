// Stands in for the Stripe Android SDK (not served here): what authenticates a payment of type T.
package com.stripe.android.payments.core.authentication;

public interface PaymentAuthenticator<T> {
}
