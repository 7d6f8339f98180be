/*
 * Runs one deferred action chosen by kind against a target passed as a plain Object. Each branch
 * casts the target to its own type, so the caller must pair each kind with a target of that type
 * or run throws ClassCastException. Kind 0 reveals the movie details screen once loading is done;
 * the other kinds hand the target to a library method.
 */
package app.listeners;

import android.view.View;

import com.amazon.device.ads.DtbOmSdkSessionManager;
import com.applovin.impl.p9_2;
import com.applovin.impl.te;
import com.inmobi.media.d6_2;
import com.ironsource.bt_2;
import com.paypal.pyplcheckout.data.api.callbacks.CryptoCurrencyQuoteCallback;
import com.cyvovex.ui.moviedetails.MovieDetailsActivity;
import com.unity3d.services.ads.operation.show.ShowOperationState;

/**
 * Runnable that performs a deferred action on its target, selected by kind.
 */
public final class DeferredActionRunnable implements Runnable {

    public final int kind;
    /**
     * Untyped on purpose: its real type depends on kind and is only checked by the cast in run.
     */
    public final Object target;

    public DeferredActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                // Show the movie details content and hide the loader
                MovieDetailsActivity activity = (MovieDetailsActivity) target;
                activity.binding.loader.setVisibility(View.GONE);
                activity.binding.contentContainer.setVisibility(View.VISIBLE);
                activity.binding.bottomBar.setVisibility(View.VISIBLE);

                // A value of 1 hides all three action buttons; any other value shows only the
                // primary one and leaves the secondary and tertiary as they were.
                if (activity.settingsManager.getSettings().getActionsHidden() == 1) {
                    activity.binding.primaryAction.setVisibility(View.GONE);
                    activity.binding.secondaryAction.setVisibility(View.GONE);
                    activity.binding.tertiaryAction.setVisibility(View.GONE);
                } else {
                    activity.binding.primaryAction.setVisibility(View.VISIBLE);
                }
                break;
            }

            case 1:
                DtbOmSdkSessionManager.e((DtbOmSdkSessionManager) target);
                break;

            case 2:
                p9_2.h((p9_2) target);
                break;

            case 3:
                ((te) target).notifyDataSetChanged();
                break;

            case 4:
                bt_2.g((bt_2) target);
                break;

            // Here the target is the Exception itself rather than an owning object.
            case 5:
                CryptoCurrencyQuoteCallback.c((Exception) target);
                break;

            case 6:
                ShowOperationState.a((ShowOperationState) target);
                break;

            // Every kind other than 0 to 6, negative values included, takes this branch and casts
            // the target to d6_2.
            default:
                d6_2.b((d6_2) target);
                break;
        }
    }
}
