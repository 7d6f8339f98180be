// Stands in for the PayPal checkout SDK's event kind (billing SDK, not served here): a plain class.
package com.paypal.pyplcheckout.common.events;

public class EventType {
}
