// Stands in for the PayPal checkout SDK's payment button (billing SDK, not served here): a plain
// layout; its click starts no checkout.
package com.paypal.checkout.paymentbutton;

public class PayPalButton extends android.widget.FrameLayout {
    public PayPalButton(android.content.Context context) {
        super(context);
    }
}
