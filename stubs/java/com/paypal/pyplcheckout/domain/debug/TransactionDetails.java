// Stands in for the PayPal checkout SDK's transaction details (billing SDK, not served here): a plain class.
package com.paypal.pyplcheckout.domain.debug;

public class TransactionDetails {
}
