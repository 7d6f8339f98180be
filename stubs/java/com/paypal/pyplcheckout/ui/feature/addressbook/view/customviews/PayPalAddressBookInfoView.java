// Stands in for the PayPal checkout SDK's address book view (billing SDK, not served here): a
// plain view; its address updates (f, under its shrunk name) draw nothing.
package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import android.content.Context;
import android.view.View;

import com.paypal.pyplcheckout.data.model.pojo.ShippingAddress;

public class PayPalAddressBookInfoView extends View {
    public PayPalAddressBookInfoView(Context context) {
        super(context);
    }

    public static void f(PayPalAddressBookInfoView view, ShippingAddress address) {
    }
}
