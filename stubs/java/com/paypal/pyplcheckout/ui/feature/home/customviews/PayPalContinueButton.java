// Stands in for the PayPal checkout SDK's continue button (billing SDK, not served here): a plain
// layout; its state updates draw nothing and its click starts no checkout.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;
import android.view.View;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.instrumentation.constants.PEnums;

import kotlin.jvm.functions.Function0;

public class PayPalContinueButton extends android.widget.FrameLayout {

    public PayPalContinueButton(Context context) {
        super(context);
    }

    public static void d(PayPalContinueButton view, Boolean enabled) {
    }

    public static void e(PEnums.TransitionName transition, String first, String second, Function0 action, View clicked) {
    }

    public static void f(PayPalContinueButton view, ContingencyEventsModel event) {
    }

    /** The negative button of the button's dialog (MultiCallback): no checkout to step back from. */
    public static void h(PEnums.TransitionName transition, String name, com.paypal.pyplcheckout.ui.utils.DialogMaker dialogMaker) {
    }

    /** The enabled-state update the details observer forwards (kind 1); draws nothing. */
    public static void b(PayPalContinueButton view, Boolean enabled) {
    }

    public static void g(PayPalContinueButton view, com.paypal.pyplcheckout.ui.feature.auth.viewmodel.AuthViewModel.TokenToCodeTransferState state) {
    }

    public static void c(PayPalContinueButton view, com.paypal.pyplcheckout.ui.feature.useragreement.viewmodel.UserAgreementTextState state) {
    }
}
