// Stands in for the PayPal checkout SDK's billing agreements text view (billing SDK, not served
// here): a plain view; its event updates draw nothing.
package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import android.content.Context;
import android.view.View;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;

public class PayPalBillingAgreementsTextView extends View {

    public PayPalBillingAgreementsTextView(Context context) {
        super(context);
    }

    public static void b(PayPalBillingAgreementsTextView view, ContingencyEventsModel event) {
    }
}
