// Stands in for the PayPal checkout SDK's balance view model (billing SDK, not served here): its event
// handlers (c, e, under their shrunk names) do nothing.
package com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance;

import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;

public class AvailableBalanceViewModel {
    public static void c(AvailableBalanceViewModel target, EventType eventType, ResultData resultData) {
    }

    public static void e(AvailableBalanceViewModel target, EventType eventType, ResultData resultData) {
    }
}
