/*
 * Adapts an event callback onto one of two static view handlers, chosen once by the constructor's
 * kind and called with the stored view group on each event.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.ViewGroup;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.useragreement.view.PayPalUserAgreementTextView;

/**
 * Forwards an event to the view handler selected by the kind given at construction.
 */
public final class c0_2 implements EventListener {
    /**
     * Branch selector: 0 picks the cart-details view, and any other value, such as 1 or 9, falls
     * to the user-agreement text view.
     */
    public final int a;
    /**
     * Typed as ViewGroup but cast to a concrete view per branch; a mismatch throws
     * ClassCastException when an event arrives.
     */
    public final ViewGroup b;

    public c0_2(ViewGroup viewGroup, int kind) {
        this.a = kind;
        this.b = viewGroup;
    }

    @Override // com.paypal.pyplcheckout.common.events.EventListener
    public final void onEvent(EventType eventType, ResultData resultData) {
        switch (this.a) {
            case 0:
                PayPalExpandedCartDetails.b((PayPalExpandedCartDetails) this.b, eventType, resultData);
                return;
            default:
                PayPalUserAgreementTextView.e((PayPalUserAgreementTextView) this.b, eventType, resultData);
                return;
        }
    }
}
