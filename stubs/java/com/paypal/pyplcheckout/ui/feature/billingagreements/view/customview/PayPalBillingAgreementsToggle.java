// Stands in for the PayPal checkout SDK's billing agreements toggle (billing SDK, not served here):
// a plain view; its event updates (b, under its shrunk name) draw nothing.
package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import android.content.Context;
import android.view.View;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;

public class PayPalBillingAgreementsToggle extends View {
    public PayPalBillingAgreementsToggle(Context context) {
        super(context);
    }

    public static void b(PayPalBillingAgreementsToggle view, ContingencyEventsModel event) {
    }
}
