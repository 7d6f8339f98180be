package com.appodeal.ads.adapters.iab.unified;

import android.content.Intent;
import android.view.View;

import app.core.AppUtils;
import app.home.HomeFragment2;

import com.cyvovex.R;
import com.cyvovex.ui.payment.PaymentPaypal;
import com.cyvovex.ui.splash.SplashActivity;

/**
 * Click handler; kind selects the action and the type of target. Kind 5: the home screen's
 * "see all" of the latest episodes row, which opens that row's list screen ("latestepisodes").
 * Kind 3: the close button of the PayPal payment screen's success dialog, which starts the app
 * again at the splash screen and finishes the payment screen, so Back does not return to it.
 */
public final class LatestEpisodesOrPaypalCloseClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public LatestEpisodesOrPaypalCloseClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3: {
                PaymentPaypal paypal = (PaymentPaypal) target;
                paypal.startActivity(new Intent(paypal, SplashActivity.class));
                paypal.finish();
                return;
            }
            case 5: {
                HomeFragment2 fragment = (HomeFragment2) target;
                AppUtils.openCategory(fragment.requireActivity(), "latestepisodes", fragment.requireActivity().getString(R.string.latest_episodes), fragment.mediaRepository, fragment.appRepository);
                return;
            }
        }
    }
}
