// Stands in for the PayPal checkout SDK's top banner view (billing SDK, not served here): a plain
// view; its state updates draw nothing.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;
import android.view.View;

public class PayPalTopBannerView extends View {

    public PayPalTopBannerView(Context context) {
        super(context);
    }

    public static void d(PayPalTopBannerView view, Boolean visible) {
    }

    public static void e(PayPalTopBannerView view, Boolean visible) {
    }

    public static void f(PayPalTopBannerView view, Boolean visible) {
    }

    public static void c(PayPalTopBannerView view, Boolean visible) {
    }
}
