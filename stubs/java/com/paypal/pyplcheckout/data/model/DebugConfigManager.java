// Stands in for the PayPal checkout SDK's debug configuration (b, its interceptor under its shrunk
// name); no checkout runs here, so it does nothing with the step.
package com.paypal.pyplcheckout.data.model;

import com.paypal.pyplcheckout.data.api.interfaces.Progression;
import com.paypal.pyplcheckout.data.api.interfaces.SDKInterceptFinishListener;

public class DebugConfigManager {
    public static void b(Progression progression, SDKInterceptFinishListener listener) {
    }
}
