package app.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.core.AppUtils;

import com.criteo.publisher.t0_2;
import com.cyvovex.ui.notifications.NotificationHandlerService;

import java.util.Objects;

/**
 * Receives local notification broadcasts for the home screen and passes each one to
 * NotificationHandlerService once its item has loaded.
 */
public final class LocalNotificationReceiver extends BroadcastReceiver {
    public final HomeFragment2 fragment;

    public LocalNotificationReceiver(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        timber.log.Timber.tag("TAG").d("Received local notification broadcast");

        String id = intent.getStringExtra("tmdb");
        // A missing or empty "tmdb" extra gets a generated id, written back into the intent so the
        // copied extras always carry one.
        if (id == null || id.isEmpty()) {
            id = String.valueOf(AppUtils.generateId());
            intent.putExtra("tmdb", id);
        }

        Intent serviceIntent = new Intent(context, NotificationHandlerService.class);
        // Extras are copied after the id is set, so the service sees the same id as the loader.
        serviceIntent.putExtras(intent);
        String notificationId = id;

        nq.a_2 disposables = fragment.disposables;
        wq.a_2 source = new wq.a_2<>(new LoadItemCallable(this, notificationId));
        xq.c_2 scheduler = er.a_2.b;
        Objects.requireNonNull(scheduler, "scheduler is null");
        wq.c_2 subscribed = new wq.c_2<>(source, scheduler);
        mq.l_2 observed = new wq.b_2<>(subscribed, lq.b_2.a());
        sq.d_2 observer = new sq.d_2<>(
                new NotificationConsumer(this, context, serviceIntent, notificationId),
                new t0_2(notificationId, 3));
        observed.a(observer);
        // The observer is added to the fragment's disposables, so it is disposed together with
        // them.
        disposables.a(observer);
    }

}
