package com.renlarix.sdk.mraid;

import android.content.Intent;
import android.view.View;

import app.core.AppUtils;
import app.home.HomeFragment2;

import com.cyvovex.R;
import com.cyvovex.ui.payment.PaymentPaypal;
import com.cyvovex.ui.splash.SplashActivity;

/**
 * Click handler; kind selects the action and the type of target. Kind 3: the home screen's
 * "see all" of the upcoming row, which opens that row's list screen ("upcoming").
 * Kind 2: the start-watching button of the PayPal payment screen's success dialog, which starts
 * the app again at the splash screen (which reads the new subscription) and finishes the payment
 * screen.
 */
public final class e_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public e_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2: {
                PaymentPaypal paypal = (PaymentPaypal) target;
                paypal.startActivity(new Intent(paypal, SplashActivity.class));
                paypal.finish();
                return;
            }
            case 3: {
                HomeFragment2 fragment = (HomeFragment2) target;
                AppUtils.openCategory(fragment.requireActivity(), "upcoming", fragment.requireActivity().getString(R.string.upcoming), fragment.mediaRepository, fragment.appRepository);
                return;
            }
        }
    }
}
