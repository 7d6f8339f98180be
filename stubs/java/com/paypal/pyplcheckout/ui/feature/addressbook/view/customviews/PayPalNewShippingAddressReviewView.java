// Stands in for the PayPal checkout SDK's new shipping address review view (billing SDK, not
// served here): a plain view; its state updates (f, under its shrunk name) draw nothing.
package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import android.content.Context;
import android.view.View;

import com.paypal.pyplcheckout.ui.feature.addressbook.AddressReviewState;

public class PayPalNewShippingAddressReviewView extends View {
    public PayPalNewShippingAddressReviewView(Context context) {
        super(context);
    }

    public static void f(PayPalNewShippingAddressReviewView view, AddressReviewState state) {
    }
}
