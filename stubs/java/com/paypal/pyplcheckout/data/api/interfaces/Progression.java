// Stands in for the PayPal checkout SDK: a step of the checkout that an interceptor is shown.
package com.paypal.pyplcheckout.data.api.interfaces;

public interface Progression {
}
