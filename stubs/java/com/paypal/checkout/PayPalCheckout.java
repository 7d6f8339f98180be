// Stands in for the PayPal checkout SDK's start of a checkout (billing SDK, not served here): it
// answers unpaid, so every checkout is declined, unless a test itself sets approveForTest.
package com.paypal.checkout;

import com.paypal.checkout.order.CaptureOrderResult;
import com.paypal.checkout.order.OnCaptureComplete;

public final class PayPalCheckout {
    /** Set only by tests: the next checkouts are approved and captured. */
    public static boolean approveForTest;

    /** Told why a checkout did not go through. */
    public interface OnError {
        void onError(String reason);
    }

    public static void startCheckout(OnCaptureComplete onCaptured, OnError onError) {
        if (approveForTest) {
            onCaptured.onCaptureComplete(new CaptureOrderResult());
        } else {
            onError.onError("No payment was made.");
        }
    }
}
