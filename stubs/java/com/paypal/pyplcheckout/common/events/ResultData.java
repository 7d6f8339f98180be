// Stands in for the PayPal checkout SDK's event data (billing SDK, not served here): a plain class.
package com.paypal.pyplcheckout.common.events;

public class ResultData {
}
