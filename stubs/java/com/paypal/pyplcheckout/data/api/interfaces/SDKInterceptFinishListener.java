// Stands in for the PayPal checkout SDK: told when an interceptor is done with a step.
package com.paypal.pyplcheckout.data.api.interfaces;

public interface SDKInterceptFinishListener {
    void onSDKInterceptComplete(Status status);
}
