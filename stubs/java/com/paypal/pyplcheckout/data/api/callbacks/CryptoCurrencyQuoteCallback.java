// Stands in for the PayPal checkout SDK's crypto quote callback (billing SDK, not served here): the
// app only hands it a failure (c, under its shrunk name), which has nothing to do here.
package com.paypal.pyplcheckout.data.api.callbacks;

public class CryptoCurrencyQuoteCallback {
    public static void c(Exception error) {
    }
}
