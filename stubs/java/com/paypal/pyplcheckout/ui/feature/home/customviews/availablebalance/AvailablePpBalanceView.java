// Stands in for the PayPal checkout SDK's balance view (billing SDK, not served here): a plain
// view; its contingency update (a, under its shrunk name) draws nothing.
package com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance;

import android.content.Context;
import android.view.View;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;

public class AvailablePpBalanceView extends View {

    public AvailablePpBalanceView(Context context) {
        super(context);
    }

    public static void a(AvailablePpBalanceView view, ContingencyEventsModel event) {
    }
}
