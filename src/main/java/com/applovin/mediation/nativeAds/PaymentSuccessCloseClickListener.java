package com.applovin.mediation.nativeAds;

import android.content.Intent;
import android.view.View;

import com.cyvovex.ui.payment.Payment;
import com.cyvovex.ui.splash.SplashActivity;

/**
 * Click handler of several screens, picked by kind. Kind 2 is the close button of the payment
 * screen's success dialog: the app starts again at the splash screen (which reads the new
 * subscription) and the payment screen is finished, so Back does not return to it.
 */
public final class PaymentSuccessCloseClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public PaymentSuccessCloseClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Payment payment = (Payment) target;
        payment.startActivity(new Intent(payment, SplashActivity.class));
        payment.finish();
    }
}
