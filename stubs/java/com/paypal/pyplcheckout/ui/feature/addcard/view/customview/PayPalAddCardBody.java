// Stands in for the PayPal checkout SDK's add-card body view (billing SDK, not served here): a
// plain view; its state updates draw nothing.
package com.paypal.pyplcheckout.ui.feature.addcard.view.customview;

import android.content.Context;
import android.view.View;

import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardLoadingState;

public class PayPalAddCardBody extends View {

    public PayPalAddCardBody(Context context) {
        super(context);
    }

    public static void b(PayPalAddCardBody view, AddCardLoadingState state) {
    }
}
