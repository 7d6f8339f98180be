// Stands in for the PayPal checkout SDK's continue button click (billing SDK, not served here): starts
// no checkout.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

public final class PayPalContinueButton$initEvents$4 {
    public static void a(PayPalContinueButton button, android.view.View view) {
    }
}
