// Stands in for the PayPal checkout SDK's exit spinner view (billing SDK, not served here): its event
// handlers (a, c, under their shrunk names) do nothing.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;

public class PayPalExitLoadingSpinner extends android.view.View {
    public PayPalExitLoadingSpinner(android.content.Context context) {
        super(context);
    }

    public static void a(PayPalExitLoadingSpinner target, EventType eventType, ResultData resultData) {
    }

    public static void c(PayPalExitLoadingSpinner target, EventType eventType, ResultData resultData) {
    }
}
