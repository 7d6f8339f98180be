/*
 * Reacts to a LiveData emission with one of four actions chosen by the kind stored at
 * construction. The actions are forwarding to a view handler, reporting a payment result, ending
 * the session when a subscription ends, or filling a network filter spinner. The value and target
 * are cast per branch, so the observer must be registered on a source that emits the type its kind
 * expects.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

import com.applovin.impl.DialogWindowParamsCopier;
import com.cyvovex.R;
import com.cyvovex.data.model.auth.UserAuthInfo;
import com.cyvovex.data.model.genres.GenresByID;
import com.cyvovex.ui.payment.Payment;
import com.cyvovex.ui.settings.SettingsActivity;
import com.cyvovex.ui.splash.SplashActivity;

import app.browse.NetworkSelectListener;
import app.browse.NetworksFilterFragment;

import app.core.AppUtils;
import app.core.ErrorDialogs;

import java.util.Objects;

import app.interceptors.PaymentResult;

/**
 * Handles an observed value with the action selected by the kind given at construction.
 */
public final class g0_2 implements Observer {
    /**
     * Kinds 0 to 2 have their own branches; any other value, such as 3, takes the genres-filter
     * branch.
     */
    public final int b;
    /**
     * Receiver of the action, held as Object and cast per branch; a wrong pairing throws
     * ClassCastException on the first emission.
     */
    public final Object c;

    public g0_2(Object target, int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Object target = this.c;
        switch (this.b) {
            case 0: {
                // Unboxing a null Boolean here throws NullPointerException, so the source must
                // emit non-null values.
                boolean value = (Boolean) obj;
                PayPalHomeBodyContainer.c((PayPalHomeBodyContainer) target, value);
                return;
            }
            case 1: {
                PaymentResult result = (PaymentResult) obj;
                Payment payment = (Payment) target;
                // Only SUCCESS opens the success dialog; every other status restores the form and
                // shows the error dialog.
                if (result.status == PaymentResult.PaymentStatus.SUCCESS) {
                    // Visibility 8 is View.GONE; the form and the spinner are both hidden behind
                    // the success dialog.
                    payment.binding.contentLayout.setVisibility(8);
                    payment.binding.progressBar.setVisibility(8);
                    Dialog dialog = new Dialog(payment);
                    // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before
                    // setContentView.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_success_payment);
                    // Not cancelable, so back or an outside tap cannot dismiss it; only the two
                    // button listeners below act on it.
                    dialog.setCancelable(false);
                    Window window = dialog.getWindow();
                    Objects.requireNonNull(window);
                    WindowManager.LayoutParams params = androidx.fragment.app.DialogWindowHelper.c(window, 0);
                    DialogWindowParamsCopier.g(dialog, params);
                    // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT; the params take effect
                    // through the setAttributes calls after show.
                    params.gravity = 80;
                    params.width = -1;
                    params.height = -1;
                    dialog.findViewById(R.id.btn_start_watching)
                            .setOnClickListener(new com.google.android.material.datepicker.MultiScreenClickListener(payment, 1));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    dialog.findViewById(R.id.bt_close)
                            .setOnClickListener(new com.applovin.mediation.nativeAds.PaymentSuccessCloseClickListener(payment, 2));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                } else {
                    // Visibility 0 is View.VISIBLE, bringing the form back so the user can retry
                    // after the error dialog.
                    payment.binding.contentLayout.setVisibility(0);
                    payment.binding.progressBar.setVisibility(8);
                    ErrorDialogs.show(payment);
                }
                return;
            }
            case 2: {
                UserAuthInfo info = (UserAuthInfo) obj;
                SettingsActivity activity = (SettingsActivity) target;
                // Same end-of-subscription flow as elsewhere, but the toast comes from the shared
                // helper with no check on SDK level.
                AppUtils.showToast(activity, "You Subscription has ended !");
                activity.startActivity(new Intent(activity, SplashActivity.class));
                activity.finish();
                return;
            }
            default: {
                GenresByID genres = (GenresByID) obj;
                NetworksFilterFragment fragment = (NetworksFilterFragment) target;
                // The close button is wired before the empty check, so it works whether or not any
                // genres arrived.
                fragment.binding.closeButton.setOnClickListener(new com.google.android.material.datepicker.MultiScreenClickListener(fragment, 5));
                // An empty genre list shows the empty view and leaves the spinner without items or
                // a selection listener.
                if (!genres.getGenres().isEmpty()) {
                    fragment.binding.emptyView.setVisibility(View.GONE);
                    fragment.binding.spinner.setItem(genres.getGenres());
                    // Selecting index 0 is safe only because the list was checked to be non-empty
                    // above.
                    fragment.binding.spinner.setSelection(0, true);
                    fragment.binding.spinner.setOnItemSelectedListener(new NetworkSelectListener(fragment));
                } else {
                    fragment.binding.emptyView.setVisibility(View.VISIBLE);
                }
                return;
            }
        }
    }
}
