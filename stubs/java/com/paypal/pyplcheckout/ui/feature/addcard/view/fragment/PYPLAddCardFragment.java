// Stands in for the PayPal checkout SDK's add-card screen (billing SDK, not served here): its alert
// update (o, under its shrunk name) shows nothing.
package com.paypal.pyplcheckout.ui.feature.addcard.view.fragment;

public class PYPLAddCardFragment {
    public static void o(PYPLAddCardFragment fragment, com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardAlertViewState state) {
    }
}
