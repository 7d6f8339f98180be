// Stands in for the PayPal checkout SDK's event bus listener (billing SDK, not served here): told
// of an event with its data; no event is ever sent here.
package com.paypal.pyplcheckout.common.events;

public interface EventListener {
    void onEvent(EventType eventType, ResultData resultData);
}
