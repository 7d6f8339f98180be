// Stands in for the PayPal checkout SDK: a hook on each checkout step.
package com.paypal.pyplcheckout.data.api.interfaces;

public interface SDKInterceptor {
    void intercept(Progression progression, SDKInterceptFinishListener listener);
}
