// Stands in for the PayPal checkout SDK's link text view (billing SDK, not served here): a plain
// text view; a click on its link opens nothing.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class LinkTextView extends TextView {

    public LinkTextView(Context context) {
        super(context);
    }

    public static void c(LinkTextView view, View clicked) {
    }
}
