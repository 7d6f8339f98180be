// Stands in for PayPal Checkout's policies-and-rights link view. The checkout is never shown
// here, so a click on its link opens nothing.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class PayPalPoliciesAndRightsLinkView extends LinearLayout {

    public PayPalPoliciesAndRightsLinkView(Context context) {
        super(context);
    }

    /** The link's click. */
    public static void a(PayPalPoliciesAndRightsLinkView view, View clicked) {
    }

    /** Its visibility update (the policies link); draws nothing. */
    public static void s(PayPalPoliciesAndRightsLinkView view, Boolean visible) {
    }

    /** A click on one of the view's links, with the link's address (opens nothing, as a()). */
    public static void f(String url, PayPalPoliciesAndRightsLinkView view, View clicked) {
    }
}
