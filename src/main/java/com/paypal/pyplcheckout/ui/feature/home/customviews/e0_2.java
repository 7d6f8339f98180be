/*
 * Adapts an event callback onto one of two static handlers, chosen once by the constructor's kind
 * and called with the stored target on every event.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailableBalanceViewModel;

/**
 * Forwards an event to the handler selected by the kind given at construction.
 */
public final class e0_2 implements EventListener {
    /**
     * Branch selector: 0 picks the cart-details handler, and any other value, such as 1 or 4,
     * falls to the balance view-model handler.
     */
    public final int a;
    /**
     * Receiver passed to the handler; its runtime type must match the chosen branch's cast, or
     * onEvent throws ClassCastException.
     */
    public final Object b;

    public e0_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override // com.paypal.pyplcheckout.common.events.EventListener
    public final void onEvent(EventType eventType, ResultData resultData) {
        switch (this.a) {
            case 0:
                PayPalExpandedCartDetails.h((PayPalExpandedCartDetails) this.b, eventType, resultData);
                return;
            default:
                AvailableBalanceViewModel.e((AvailableBalanceViewModel) this.b, eventType, resultData);
                return;
        }
    }
}
