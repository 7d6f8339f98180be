// Stands in for the PayPal checkout SDK's callback told when an order capture finishes (billing SDK,
// not served here).
package com.paypal.checkout.order;

public interface OnCaptureComplete {
    void onCaptureComplete(CaptureOrderResult result);
}
