/*
 * Reacts to a LiveData emission with one of four actions chosen by the kind stored at
 * construction: forwarding to two view handlers, ending the session after a subscription ends, or
 * feeding a paged list to an adapter. The value and target are cast per branch to the types the
 * kind expects.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.ui.feature.useragreement.view.PayPalUserAgreementTextView;
import com.cyvovex.data.model.auth.UserAuthInfo;
import com.cyvovex.ui.settings.SettingsActivity;
import com.cyvovex.ui.splash.SplashActivity;

import app.browse.CategorySelectListener;

import androidx.paging.PagedList;

import toasts.CustomToast;

/**
 * Handles an observed value with the action selected by the kind given at construction.
 */
public final class f0_2 implements Observer {
    /**
     * Kinds 0 to 2 have their own branches; any other value, such as 3, takes the paged-list
     * branch.
     */
    public final int b;
    /**
     * Receiver of the action, held as Object and cast per branch; a wrong pairing throws
     * ClassCastException on the first emission.
     */
    public final Object c;

    public f0_2(Object target, int kind) {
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
                PayPalHomeBodyContainer.b((PayPalHomeBodyContainer) target, value);
                return;
            }
            case 1:
                PayPalUserAgreementTextView.f((PayPalUserAgreementTextView) target, (ContingencyEventsModel) obj);
                return;
            case 2: {
                UserAuthInfo info = (UserAuthInfo) obj;
                SettingsActivity activity = (SettingsActivity) target;
                // API 25 uses a separate toast implementation
                if (Build.VERSION.SDK_INT == 25) {
                    CustomToast toast = CustomToast.makeText(activity, "You Subscription has ended !");
                    toast.setCallback(new app.components.ComponentHelpers());
                    toast.show();
                } else {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(activity, "You Subscription has ended !", 0).show();
                }
                // Finishing after starting the splash screen takes settings off the back stack.
                activity.startActivity(new Intent(activity, SplashActivity.class));
                activity.finish();
                return;
            }
            default: {
                PagedList data = (PagedList) obj;
                ((CategorySelectListener) target).fragment.adapter.submitList(data);
                return;
            }
        }
    }
}
