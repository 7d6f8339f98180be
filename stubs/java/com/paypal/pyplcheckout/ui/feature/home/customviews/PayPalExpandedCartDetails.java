// Stands in for the PayPal checkout SDK's expanded cart view (billing SDK, not served here): a
// plain layout; its expand update (e, under its shrunk name) draws nothing, and its event handlers do nothing.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.common.events.EventType;
import android.content.Context;

public class PayPalExpandedCartDetails extends android.widget.FrameLayout {

    public PayPalExpandedCartDetails(Context context) {
        super(context);
    }

    public static void e(PayPalExpandedCartDetails view, Boolean expanded) {
    }

    public static void b(PayPalExpandedCartDetails target, EventType eventType, ResultData resultData) {
    }

    public static void d(PayPalExpandedCartDetails target, EventType eventType, ResultData resultData) {
    }

    public static void h(PayPalExpandedCartDetails target, EventType eventType, ResultData resultData) {
    }

    public static void i(PayPalExpandedCartDetails target, EventType eventType, ResultData resultData) {
    }
}
