// Stands in for the PayPal checkout SDK's add-card header shown without a funding instrument
// (billing SDK, not served here): a plain view; its state updates draw nothing.
package com.paypal.pyplcheckout.ui.feature.addcard.view.customview;

import android.content.Context;
import android.view.View;

import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardLoadingState;

public class PayPalAddCardNoFIHeader extends View {

    public PayPalAddCardNoFIHeader(Context context) {
        super(context);
    }

    public static void a(PayPalAddCardNoFIHeader view, AddCardLoadingState state) {
    }
}
