/*
 * Handles a local notification broadcast in three steps. It makes sure the intent carries a "tmdb"
 * id, copies the intent's extras into an intent for NotificationHandlerService, and loads the item
 * for that id away from the main thread. LoadItemCallable runs on the io scheduler and
 * NotificationConsumer receives its result on the main thread. The subscription is added to the
 * fragment's CompositeDisposable.
 */
package app.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.core.AppUtils;

import com.criteo.publisher.t0_2;
import com.cyvovex.ui.notifications.NotificationHandlerService;

import java.util.Objects;

public final class LocalNotificationReceiver extends BroadcastReceiver {
    public final HomeFragment2 fragment;

    public LocalNotificationReceiver(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        timber.log.Timber.tag("TAG").d("Received local notification broadcast");

        String id = intent.getStringExtra("tmdb");
        // A missing or empty id is replaced by a generated one and written back into the broadcast
        // intent. This way putExtras below copies the same id that the callable and consumer
        // receive.
        if (id == null || id.isEmpty()) {
            id = String.valueOf(AppUtils.generateId());
            intent.putExtra("tmdb", id);
        }

        Intent serviceIntent = new Intent(context, NotificationHandlerService.class);
        serviceIntent.putExtras(intent);
        String notificationId = id;

        io.reactivex.rxjava3.disposables.CompositeDisposable disposables = fragment.disposables;
        // fromCallable defers the load, so nothing runs until observed.subscribe below.
        io.reactivex.rxjava3.core.Single source = io.reactivex.rxjava3.core.Single.fromCallable(new LoadItemCallable(this, notificationId));
        io.reactivex.rxjava3.core.Scheduler scheduler = io.reactivex.rxjava3.schedulers.Schedulers.io();
        Objects.requireNonNull(scheduler, "scheduler is null");
        io.reactivex.rxjava3.core.Single subscribed = source.subscribeOn(scheduler);
        io.reactivex.rxjava3.core.Single observed = subscribed.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
        // ConsumerSingleObserver takes the success consumer first and the error consumer second,
        // and both are built from the same notification id.
        io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver observer = new io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver<>(
                new NotificationConsumer(this, context, serviceIntent, notificationId),
                new t0_2(notificationId, 3));
        observed.subscribe(observer);
        // The observer is itself a Disposable, so disposing the fragment's CompositeDisposable
        // cancels a load that is still in flight.
        disposables.add(observer);
    }

}
