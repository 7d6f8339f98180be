// Stands in for the PayPal checkout SDK's shipping view (billing SDK, not served here): a plain
// view; its visibility update (f, under its shrunk name) draws nothing, and its event handlers do nothing.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.common.events.EventType;
import android.content.Context;
import android.view.View;

public class ShippingView extends View {

    public ShippingView(Context context) {
        super(context);
    }

    public static void f(ShippingView view, Boolean visible) {
    }

    public static void u(kotlin.jvm.functions.Function0 target, EventType eventType, ResultData resultData) {
    }
}
