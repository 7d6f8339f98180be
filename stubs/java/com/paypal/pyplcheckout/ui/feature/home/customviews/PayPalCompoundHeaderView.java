// Stands in for the PayPal checkout SDK's compound header view (billing SDK, not served here): a
// plain view; its event updates draw nothing.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;
import android.view.View;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.domain.userprofile.model.UserState;

public class PayPalCompoundHeaderView extends View {

    public PayPalCompoundHeaderView(Context context) {
        super(context);
    }

    public static void d(PayPalCompoundHeaderView view, ContingencyEventsModel event) {
    }

    public static void b(PayPalCompoundHeaderView view, UserState state) {
    }

    public static void e(PayPalCompoundHeaderView view, Boolean visible) {
    }
}
