// Stands in for the Stripe Android SDK's client (billing SDK, not served here): it answers
// unpaid, so every card payment is declined, unless a test itself sets approveForTest.
package com.stripe.android;

public final class Stripe {
    /** Set only by tests: the next card payments go through. */
    public static boolean approveForTest;

    /** Told how a payment ended. */
    public interface ApiResultCallback<R> {
        void onSuccess(R result);

        void onError(Exception e);
    }

    public Stripe(android.content.Context context, String publishableKey) {
    }

    /** Confirms a payment of the given amount; declined unless a test approved it. */
    public void confirmPayment(String amount, ApiResultCallback<String> callback) {
        if (approveForTest) {
            callback.onSuccess(amount);
        } else {
            callback.onError(new Exception("Your card was declined."));
        }
    }
}
