// Stands in for the PayPal checkout SDK's debug configuration (b and d, its interceptors under their
// shrunk names); no checkout runs here, so they do nothing with the step.
package com.paypal.pyplcheckout.data.model;

import com.paypal.pyplcheckout.data.api.interfaces.Progression;
import com.paypal.pyplcheckout.data.api.interfaces.SDKInterceptFinishListener;

public class DebugConfigManager {
    public static void b(Progression progression, SDKInterceptFinishListener listener) {
    }

    public static void d(Progression progression, SDKInterceptFinishListener listener) {
    }
}
