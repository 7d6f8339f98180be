// Stands in for the PayPal checkout SDK's interceptor outcome (billing SDK, not served here): a plain class.
package com.paypal.pyplcheckout.data.api.interfaces;

public class Status {
}
