// Stands in for the PayPal checkout SDK's country picker header (billing SDK, not served here): a
// plain view; its click handler (a, under its shrunk name) does nothing.
package com.paypal.pyplcheckout.ui.feature.address.view.customview;

import android.content.Context;
import android.view.View;

public class PayPalCountryPickerHeader extends View {

    public PayPalCountryPickerHeader(Context context) {
        super(context);
    }

    public static void a(PayPalCountryPickerHeader header, View view) {
    }
}
