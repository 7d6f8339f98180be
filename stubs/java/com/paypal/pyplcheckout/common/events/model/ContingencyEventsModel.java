// Stands in for the PayPal checkout SDK's contingency event (billing SDK, not served here).
package com.paypal.pyplcheckout.common.events.model;

public class ContingencyEventsModel {
}
