/*
 * One object implements several callback interfaces. Which method runs depends on the interface
 * the caller invokes it through, and kind further selects a branch inside invoke and run. The
 * target is untyped and every method casts it to the type it needs, so a dispatcher must be built
 * with a target that fits the interface it will be called through. Paths include logging errors,
 * delivering ExoPlayer listener events, recording a PayPal capture as a subscription, and updating
 * a player controller or showing a toast.
 */
package app.listeners;

import android.widget.Toast;

import com.applovin.impl.ge_2;
import com.applovin.impl.tl_2;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.cast.framework.CastStateListener;
import com.paypal.checkout.order.CaptureOrderResult;
import com.paypal.checkout.order.OnCaptureComplete;
import com.paypal.pyplcheckout.ui.feature.home.customviews.g0_2;
import com.cyvovex.R;
import com.cyvovex.ui.moviedetails.MovieDetailsActivity;
import com.cyvovex.ui.payment.Payment;
import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;
import com.cyvovex.ui.viewmodels.UpcomingViewModel;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.Executable;
import io.bidmachine.utils.BMError;

import java.util.List;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import app.home.HomeFragment2;
import androidx.paging.PagedList;
import timber.log.Timber;
import io.reactivex.rxjava3.functions.Function;

/**
 * Shared callback object whose behaviour depends on the kind it was created with
 * and on the callback interface through which it is invoked.
 */
public final class GenericCallbackDispatcher implements CastStateListener, Function,
        com.criteo.publisher.s_2.a_2, ListenerSet.Event, OnCaptureComplete, Action,
        Executable, Consumer {

    /**
     * Read only by invoke and run; the other callback methods ignore it.
     */
    public final int kind;
    public final Object target;

    // The decoder counters are not kept
    public GenericCallbackDispatcher(AnalyticsListener.EventTime eventTime, DecoderCounters counters) {
        // Kind 4 sends invoke to its default branch, which reports onPlayerReleased with this
        // stored event time.
        this.kind = 4;
        this.target = eventTime;
    }

    // ---- CastStateListener ----
    @Override
    public void onCastStateChanged(int newState) {
        // Both branches only call getClass on the cast target, so the new state changes nothing;
        // getClass throws if the target is null.
        MovieDetailsActivity activity = (MovieDetailsActivity) target;
        switch (newState) {
            case 1:
                int marker = MovieDetailsActivity.STATIC_MARKER;
                activity.getClass();
                break;
            default:
                activity.getClass();
                break;
        }
    }

    // ---- ExoPlayer listener invoke ----
    @Override
    public void invoke(Object listener) {
        // Kind 3 treats the target as a list of cues; any other kind treats it as an EventTime,
        // which matches the constructor that sets kind 4.
        switch (kind) {
            case 3:
                ((Player.Listener) listener).onCues((List) target);
                break;
            default:
                ((AnalyticsListener) listener).onPlayerReleased((AnalyticsListener.EventTime) target);
                break;
        }
    }

    @Override
    public Object a_6() {
        return com.criteo.publisher.s_2.c((com.criteo.publisher.s_2) target);
    }

    // ---- BidMachine Executable ----
    @Override
    public void execute(Object callback) {
        // The target must be the BMError; it is passed on with the callback given by the caller.
        io.bidmachine.b_2.d_2.b((BMError) target, (AdProcessCallback) callback);
    }

    // ---- Error consumer: logs the error ----
    @Override
    public void accept(Object event) {
        // The target must be an UpcomingViewModel even though it is only touched by getClass; the
        // error is printed, then logged with its message after "In onError()".
        Throwable error = (Throwable) event;
        ((UpcomingViewModel) target).getClass();
        error.printStackTrace();
        Timber.e("In onError()%s", new Object[]{error.getMessage()});
    }

    @Override
    public Object apply(Object tokenData) {
        return ge_2.x((ge_2) target, (tl_2) tokenData);
    }

    // ---- PayPal OnCaptureComplete ----
    @Override
    public void onCaptureComplete(CaptureOrderResult captureOrderResult) {
        int marker = Payment.STATIC_MARKER;
        Payment payment = (Payment) target;
        payment.getClass();
        Timber.e("CaptureOrderResult: %s", new Object[]{captureOrderResult});
        // The plan id turned into a string serves as the order id for setSubscription, together
        // with "1", the plan name and its price. The returned LiveData is observed with the
        // payment screen as lifecycle owner.
        String orderId = String.valueOf(payment.plan.getId());
        payment.viewModel.setSubscription(orderId, "1",
                payment.plan.getName(), payment.plan.getPrice())
                .observe(payment, new g0_2(payment, 1));
    }

    @Override
    public void run() {
        Object targetRef = target;
        // Kind 6 pushes the player's current media model to its controller; any other kind expects
        // a HomeFragment2 and shows the notifications-deleted toast.
        switch (kind) {
            case 6:
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) targetRef;
                player.playerController.update(player.currentMediaModel);
                break;
            default:
                PagedList.Config diffCallback = HomeFragment2.PAGE_CONFIG;
                Toast.makeText(((HomeFragment2) targetRef).requireActivity(),
                        R.string.all_notifications_has_been_deleted, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * General constructor; the kind and target given here must agree with the interface and branch
     * the object will later be called through.
     */
    public GenericCallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
