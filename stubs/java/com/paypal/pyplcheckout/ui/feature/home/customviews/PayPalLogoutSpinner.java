// Stands in for the PayPal checkout SDK's logout spinner view (billing SDK, not served here): its event
// handlers (a, under their shrunk names) do nothing.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;

public class PayPalLogoutSpinner extends android.view.View {
    public PayPalLogoutSpinner(android.content.Context context) {
        super(context);
    }

    public static void a(PayPalLogoutSpinner target, EventType eventType, ResultData resultData) {
    }
}
