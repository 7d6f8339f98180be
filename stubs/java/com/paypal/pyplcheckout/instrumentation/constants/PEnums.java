// Stands in for the PayPal checkout SDK's instrumentation constants (billing SDK, not served here):
// only the transition-name type the app passes on.
package com.paypal.pyplcheckout.instrumentation.constants;

public class PEnums {

    public enum TransitionName {
    }
}
