/*
 * Reacts to a LiveData emission with one of five actions chosen by the kind stored at
 * construction. The actions are updating header or balance views, reporting a payment result,
 * filling the player's season spinner, or refreshing login on an expired subscription. The emitted
 * value and the target are both cast to the types the chosen branch expects, so the observer must
 * be registered on a LiveData of the matching type.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.app.Dialog;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

import com.applovin.impl.DialogWindowParamsCopier;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.domain.userprofile.model.UserState;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailablePpBalanceView;
import com.cyvovex.R;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.payment.PaymentPaypal;
import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;

import model.ApiStatus;

import app.core.ErrorDialogs;

import app.home.HomeFragment2;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.listeners.DetailsLiveDataObserver;

import app.data.season.MediaGroup;

import app.interceptors.PaymentResult;

import app.player.PlayerSpinnerSelectionListener;

/**
 * Handles an observed value with the action selected by the kind given at construction.
 */
public final class d_2 implements Observer {
    /**
     * Kinds 0 to 3 have their own branches; any other value, such as 4, takes the
     * subscription-status branch.
     */
    public final int b;
    /**
     * Receiver of the action, held as Object and cast per branch; a wrong pairing throws
     * ClassCastException on the first emission.
     */
    public final Object c;

    public d_2(Object target, int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Object target = this.c;
        switch (this.b) {
            case 0:
                PayPalCompoundHeaderView.b((PayPalCompoundHeaderView) target, (UserState) obj);
                return;
            case 1:
                AvailablePpBalanceView.a((AvailablePpBalanceView) target, (ContingencyEventsModel) obj);
                return;
            case 2: {
                PaymentResult result = (PaymentResult) obj;
                PaymentPaypal paypal = (PaymentPaypal) target;
                // Only SUCCESS opens the success dialog; every other status, whatever it is, goes
                // to the error dialog.
                if (result.status == PaymentResult.PaymentStatus.SUCCESS) {
                    // Visibility 8 is View.GONE, so the progress bar is hidden in both outcomes.
                    paypal.binding.progressBar.setVisibility(8);
                    Dialog dialog = new Dialog(paypal);
                    // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before
                    // setContentView.
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.dialog_success_payment);
                    // Not cancelable, so back or an outside tap cannot dismiss it; only the two
                    // button listeners attached below act on it.
                    dialog.setCancelable(false);
                    Window window = dialog.getWindow();
                    Objects.requireNonNull(window);
                    WindowManager.LayoutParams params = androidx.fragment.app.DialogWindowHelper.c(window, 0);
                    DialogWindowParamsCopier.g(dialog, params);
                    // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, filling the window from
                    // the bottom once the params are applied after show.
                    params.gravity = 80;
                    params.width = -1;
                    params.height = -1;
                    dialog.findViewById(R.id.btn_start_watching)
                            .setOnClickListener(new com.renlarix.sdk.mraid.e_2(paypal, 2));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    dialog.findViewById(R.id.bt_close)
                            .setOnClickListener(new com.appodeal.ads.adapters.iab.unified.LatestEpisodesOrPaypalCloseClickListener(paypal, 3));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                } else {
                    // On failure the payment screen stays open behind the error dialog, with only
                    // the spinner hidden.
                    paypal.binding.progressBar.setVisibility(8);
                    ErrorDialogs.show(paypal);
                }
                return;
            }
            case 3: {
                Media media = (Media) obj;
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
                List<MediaGroup> seasons = media.getSeasons();
                Iterator<MediaGroup> iterator = seasons.iterator();
                // Removes through the iterator, so the list is changed in place without a
                // ConcurrentModificationException. For example, [Season 1, Specials, Season 2]
                // becomes [Season 1, Season 2].
                while (iterator.hasNext()) {
                    // Exact, case-sensitive match; every season name must be non-null because
                    // equals is called on it.
                    if (iterator.next().getName().equals("Specials")) {
                        iterator.remove();
                    }
                }
                player.binding.seasonSpinner.setItem(seasons);
                // seasonIndex is applied to the filtered list, so it counts positions after
                // "Specials" entries are removed.
                player.binding.seasonSpinner.setSelection(player.seasonIndex);
                player.binding.seasonSpinner.setOnItemSelectedListener(new PlayerSpinnerSelectionListener(player, media));
                return;
            }
            default: {
                ApiStatus status = (ApiStatus) obj;
                HomeFragment2 fragment = (HomeFragment2) target;
                // Only an "expired" subscription triggers a refresh. getSubscription() must not be null here.
                if (status.getSubscription().equals("expired")) {
                    fragment.loginViewModel.refresh();
                    // The observer is tied to the activity's lifecycle rather than the fragment's
                    // view, and is added each time an expired status arrives.
                    fragment.loginViewModel.data.observe(fragment.requireActivity(), new DetailsLiveDataObserver(fragment, 5));
                }
                return;
            }
        }
    }
}
