// Stands in for the PayPal checkout SDK's conversion rate view (billing SDK, not served here): a plain
// layout; its text updates (a and f, under their shrunk names) draw nothing.
package com.paypal.pyplcheckout.ui.feature.conversionrate.customviews;

public class PayPalConversionRateInfoView extends android.widget.FrameLayout {
    public PayPalConversionRateInfoView(android.content.Context context) {
        super(context);
    }

    public static void a(PayPalConversionRateInfoView view, String text) {
    }

    public static void f(PayPalConversionRateInfoView view, String text) {
    }
}
