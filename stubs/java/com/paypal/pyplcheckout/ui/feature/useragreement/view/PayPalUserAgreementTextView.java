// Stands in for the PayPal checkout SDK's user agreement text (billing SDK, not served here): a
// plain layout; its contingency update (f, under its shrunk name) draws nothing, and its event handlers do nothing.
package com.paypal.pyplcheckout.ui.feature.useragreement.view;

import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.common.events.EventType;
import android.content.Context;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;

public class PayPalUserAgreementTextView extends android.widget.FrameLayout {

    public PayPalUserAgreementTextView(Context context) {
        super(context);
    }

    public static void f(PayPalUserAgreementTextView view, ContingencyEventsModel event) {
    }

    public static void c(PayPalUserAgreementTextView target, EventType eventType, ResultData resultData) {
    }

    public static void e(PayPalUserAgreementTextView target, EventType eventType, ResultData resultData) {
    }
}
