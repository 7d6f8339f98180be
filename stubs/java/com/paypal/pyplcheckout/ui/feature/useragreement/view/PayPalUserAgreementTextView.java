// Stands in for the PayPal checkout SDK's user agreement text (billing SDK, not served here): a
// plain text view; its contingency update (f, under its shrunk name) draws nothing.
package com.paypal.pyplcheckout.ui.feature.useragreement.view;

import android.content.Context;
import android.widget.TextView;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;

public class PayPalUserAgreementTextView extends TextView {

    public PayPalUserAgreementTextView(Context context) {
        super(context);
    }

    public static void f(PayPalUserAgreementTextView view, ContingencyEventsModel event) {
    }
}
