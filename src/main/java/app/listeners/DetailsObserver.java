/*
 * Observes LiveData values and applies each one to a different screen held as target, chosen by
 * kind. Kind 0 fills the movie details stream list from a response. Kind 1 passes an address
 * review state to a shipping address view. Any other kind reacts to user auth info on the settings
 * screen. Both the event and the target are cast in each branch, so kind must match the observed
 * value type and the target given at construction.
 */
package app.listeners;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.paypal.pyplcheckout.ui.feature.addressbook.AddressReviewState;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.PayPalNewShippingAddressReviewView;
import com.cyvovex.data.model.auth.UserAuthInfo;
import com.cyvovex.ui.moviedetails.MovieDetailsActivity;
import com.cyvovex.ui.settings.SettingsActivity;
import com.cyvovex.ui.splash.SplashActivity;

import app.ads.PlayerQueueAdapter;
import app.core.AppUtils;
import app.core.SpacingItemDecoration;
import license.LicenseKeys;
import responses.CommentListResponse;

/**
 * Generic observer for handling LiveData updates.
 * Handles multiple different update contexts via kind switch.
 */
public final class DetailsObserver implements Observer {

    /**
     * Typed as KeyEvent.Callback, which both activities and views implement, so one field can hold
     * either kind of target.
     */
    public final KeyEvent.Callback target;
    public final int kind;

    public DetailsObserver(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object event) {
        switch (kind) {
            case 0:
                // Movie details: refresh the adapter and set up its list
                CommentListResponse response = (CommentListResponse) event;
                MovieDetailsActivity activity = (MovieDetailsActivity) target;
                PlayerQueueAdapter adapter = activity.streamAdapter;
                // The adapter's whole list is replaced, then notifyDataSetChanged makes the list
                // redraw.
                adapter.items = response.getStreams();
                adapter.notifyDataSetChanged();

                // If the value stored under the license key equals its default, and that includes
                // nothing being stored because getString then returns the default, the activity
                // finishes with its affinity. The rest of this branch still runs in the same call.
                if (activity.sharedPreferences.getString(LicenseKeys.getKey(), LicenseKeys.getDefaultValue()).equals(LicenseKeys.getDefaultValue())) {
                    activity.finishAffinity();
                }

                // The adapter, fixed size, nested scrolling and a horizontal layout manager are
                // applied again on every emission, after the data has been replaced.
                activity.binding.streamsRecyclerView.setAdapter(activity.streamAdapter);
                activity.binding.streamsRecyclerView.setHasFixedSize(true);
                activity.binding.streamsRecyclerView.setNestedScrollingEnabled(false);
                activity.binding.streamsRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                activity.binding.streamsRecyclerView.addItemDecoration(new SpacingItemDecoration(1, AppUtils.dpToPx(activity, 0)));

                // Visibility follows the item count after the update: zero items shows the empty
                // view, one or more hides it.
                if (activity.streamAdapter.getItemCount() == 0) {
                    activity.binding.emptyStreamsView.setVisibility(View.VISIBLE);
                } else {
                    activity.binding.emptyStreamsView.setVisibility(View.GONE);
                }
                break;

            case 1:
                // Shipping address review state updated
                PayPalNewShippingAddressReviewView.f((PayPalNewShippingAddressReviewView) target, (AddressReviewState) event);
                break;

            default:
                // From SettingsActivity: check subscription status
                UserAuthInfo authInfo = (UserAuthInfo) event;
                int marker = SettingsActivity.STATIC_MARKER;
                SettingsActivity settingsActivity = (SettingsActivity) target;
                settingsActivity.getClass();
                // Any non-null auth info shows the message, opens the splash screen and finishes
                // settings; null leaves the screen as it is.
                if (authInfo != null) {
                    AppUtils.showToast(settingsActivity, "You Subscription has ended !");
                    Intent intent = new Intent(settingsActivity, SplashActivity.class);
                    settingsActivity.startActivity(intent);
                    settingsActivity.finish();
                }
                break;
        }
    }
}
