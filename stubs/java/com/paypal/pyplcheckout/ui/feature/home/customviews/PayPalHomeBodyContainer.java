// Stands in for the PayPal checkout SDK's home body container (billing SDK, not served here): a
// plain view; its state updates (b and c, under their shrunk names) draw nothing.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;
import android.view.View;

public class PayPalHomeBodyContainer extends View {

    public PayPalHomeBodyContainer(Context context) {
        super(context);
    }

    public static void b(PayPalHomeBodyContainer view, boolean value) {
    }

    public static void c(PayPalHomeBodyContainer view, boolean value) {
    }
}
