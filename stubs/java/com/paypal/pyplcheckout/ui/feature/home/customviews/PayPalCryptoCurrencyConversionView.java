// Stands in for the PayPal checkout SDK's crypto conversion view (billing SDK, not served here): its event
// handlers (a, under their shrunk names) do nothing.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;

public class PayPalCryptoCurrencyConversionView extends android.view.View {
    public PayPalCryptoCurrencyConversionView(android.content.Context context) {
        super(context);
    }

    public static void a(PayPalCryptoCurrencyConversionView target, EventType eventType, ResultData resultData) {
    }

    /** Its info button's click; nothing opens. */
    public static void h(PayPalCryptoCurrencyConversionView view, android.view.View clicked) {
    }
}
