// Stands in for the Stripe SDK's saved payment method (billing SDK, not served here): no members used.
package com.stripe.android.model;

public final class PaymentMethod {
}
