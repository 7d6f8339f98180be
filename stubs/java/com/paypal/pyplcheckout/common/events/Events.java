// Stands in for the PayPal checkout SDK's event bus (billing SDK, not served here): a plain class;
// nothing is ever sent on it.
package com.paypal.pyplcheckout.common.events;

public class Events {
}
