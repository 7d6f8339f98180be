// Stands in for the PayPal checkout SDK's expanded cart view (billing SDK, not served here): a
// plain view; its expand update (e, under its shrunk name) draws nothing.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;
import android.view.View;

public class PayPalExpandedCartDetails extends View {

    public PayPalExpandedCartDetails(Context context) {
        super(context);
    }

    public static void e(PayPalExpandedCartDetails view, Boolean expanded) {
    }
}
