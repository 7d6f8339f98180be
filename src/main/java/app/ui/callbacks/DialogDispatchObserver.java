/*
 * Receives LiveData values and routes each one to a screen picked by kind, with target cast to
 * that screen's type. Kind 0 feeds a paged list to an anime list adapter, and kinds 1 and 2 pass
 * the value and the target to PayPal view helpers. Kind 3 shows the result of a Stripe payment,
 * and kind 4 feeds cast credits and attaches a cast-detail observer once. Any other kind fills the
 * home notification list and its badge. A target of the wrong type for its kind fails with
 * ClassCastException inside onChanged.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.DialogWindowHelper;
import androidx.lifecycle.Observer;

import app.ui.actions.ActivityClickListener;
import adapters.NotificationAdapter;
import app.home.HomeFragment2;
import app.listeners.MovieDetailsObserver;
import app.interceptors.PaymentResult;
import app.core.ErrorDialogs;

import com.applovin.impl.DialogWindowParamsCopier;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCompoundHeaderView;
import com.paypal.pyplcheckout.ui.feature.home.fragments.HomeFragment;
import com.paypal.pyplcheckout.ui.feature.threeds.ThreeDSTopBanner;
import com.cyvovex.R;
import com.cyvovex.ui.casts.CastDetailsActivity;
import com.cyvovex.ui.payment.PaymentStripe;

import events.DialogEvent;
import settings.AppSettings;

import java.util.List;

public final class DialogDispatchObserver implements Observer {
    public final int kind;
    public final Object target;
    /**
     * Starts false on each instance and is set by the first kind-4 value, so repeated values on
     * one observer register the castDetail observer a single time.
     */
    private boolean castDetailObserved;

    /**
     * Takes the target first and the kind second, the reverse of ActionClickListener, which takes
     * its kind first.
     */
    public DialogDispatchObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /** The home screen's dialog dispatcher: no target; it carries the context, preferences and settings set after construction. */
    public Context context;
    public SharedPreferences preferences;
    public AppSettings settingsManager;

    /**
     * Delegates with a null target and kind -1; no case matches -1, so onChanged takes the default
     * branch.
     */
    public DialogDispatchObserver() {
        this(null, -1);
    }

    /** Told of each dialog event together with the dialog it concerns. */
    public interface Listener {
        void onDialogEvent(DialogEvent event, Dialog dialog);
    }

    @Override
    public final void onChanged(Object payload) {
        switch (kind) {
            case 0:
                ((AnimesListObserver) target).fragment.adapter.submitList((androidx.paging.PagedList) payload);
                break;
            case 1:
                PayPalCompoundHeaderView.d((PayPalCompoundHeaderView) target, (ContingencyEventsModel) payload);
                break;
            case 2:
                HomeFragment.t((HomeFragment) target, (ThreeDSTopBanner) payload);
                break;
            case 3:
                processPaymentResult((PaymentResult) payload);
                break;
            case 4: {
                androidx.paging.PagedList data = (androidx.paging.PagedList) payload;
                CastDetailsActivity activity = (CastDetailsActivity) target;
                // The first payload registers the observer on castDetail before the credits adapter
                // gets the data.
                if (!castDetailObserved) {
                    castDetailObserved = true;
                    activity.viewModel.castDetail.observe(activity, new MovieDetailsObserver(activity, 3));
                }
                activity.creditsAdapter.submitList(data);
                break;
            }
            default:
                // The new list replaces the adapter's items and clears its selected item. The
                // badge then shows the count: 3 items make it visible with the text 3, while an
                // empty list hides it with GONE.
                List items = (List) payload;
                HomeFragment2 fragment = (HomeFragment2) target;
                NotificationAdapter notificationAdapter = fragment.notificationAdapter;
                notificationAdapter.items = items;
                notificationAdapter.selectedItem = null;
                int size = items.size();
                if (size > 0) {
                    String countText = String.valueOf(size);
                    fragment.binding.appBar.badgeCount.setVisibility(View.VISIBLE);
                    fragment.binding.appBar.badgeCount.setText(countText);
                } else {
                    fragment.binding.appBar.badgeCount.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * On SUCCESS the payment form and the spinner are hidden and a success dialog opens. Any other
     * status shows the form again, hides the spinner and opens the error dialog.
     */
    private void processPaymentResult(PaymentResult result) {
        int requestCode = PaymentStripe.requestCode;
        PaymentStripe stripe = (PaymentStripe) target;
        if (result.status == PaymentResult.PaymentStatus.SUCCESS) {
            stripe.binding.paymentLayout.setVisibility(View.GONE);
            stripe.binding.progressBar.setVisibility(View.GONE);

            Dialog dialog = new Dialog(stripe);
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_success_payment);
            // The dialog is not cancelable, so back presses and outside taps leave it open; the
            // start-watching button is the way on.
            dialog.setCancelable(false);

            WindowManager.LayoutParams layoutParams = DialogWindowHelper.c(dialog.getWindow(), 0);
            DialogWindowParamsCopier.g(dialog, layoutParams);
            // -2 is WRAP_CONTENT, so the dialog sizes to its layout; as with the other dialogs,
            // the params are applied after show().
            layoutParams.width = -2;
            layoutParams.height = -2;

            View startButton = dialog.findViewById(R.id.btn_start_watching);
            startButton.setOnClickListener(new ActivityClickListener(stripe, 0));

            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
        } else {
            stripe.binding.paymentLayout.setVisibility(View.VISIBLE);
            stripe.binding.progressBar.setVisibility(View.GONE);
            ErrorDialogs.show(stripe);
        }
    }
}
