// Stands in for the PayPal checkout SDK's result of capturing an order (billing SDK, not served here).
package com.paypal.checkout.order;

public class CaptureOrderResult {
}
