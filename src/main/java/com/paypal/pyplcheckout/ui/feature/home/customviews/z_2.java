/*
 * Forwards each event and its result data to a static handler chosen by the case id fixed at
 * construction, with the stored target as the first argument; ids other than 0 and 1 go to the
 * paysheet view model.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

import kotlin.jvm.functions.Function0;

// Forwards events to one of several handlers, chosen by the case id.
public final class z_2 implements EventListener {
    public final int a;
    public final Object b;

    public z_2(Object target, int caseId) {
        this.a = caseId;
        this.b = target;
    }

    @Override
    public final void onEvent(EventType eventType, ResultData resultData) {
        Object target = this.b;
        switch (this.a) {
            case 0:
                PayPalExitLoadingSpinner.c((PayPalExitLoadingSpinner)target, eventType, resultData);
                return;
            case 1:
                // In this case the target must be a Kotlin Function0, not a view.
                ShippingView.u((Function0)target, eventType, resultData);
                return;
            default:
                MainPaysheetViewModel.e((MainPaysheetViewModel)target, eventType, resultData);
                return;
        }
    }
}
