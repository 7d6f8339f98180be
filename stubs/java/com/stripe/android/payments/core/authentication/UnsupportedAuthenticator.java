// Stands in for the Stripe Android SDK (not served here): the authenticator for payment methods
// the app does not support.
package com.stripe.android.payments.core.authentication;

import com.stripe.android.model.StripeIntent;

public class UnsupportedAuthenticator implements PaymentAuthenticator<StripeIntent> {
}
