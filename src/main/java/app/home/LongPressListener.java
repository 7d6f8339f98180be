/*
 * On a long press, runs a LiveDataPostConsumer action of type 8 for the fragment on the io
 * scheduler, then delivers the outcome on the main thread. The subscription is added to the
 * fragment's disposables.
 */
package app.home;

import android.view.View;

import app.listeners.GenericCallbackDispatcher;

import com.applovin.impl.LiveDataPostConsumer;

public final class LongPressListener implements View.OnLongClickListener {
    public final HomeFragment2 fragment;

    public LongPressListener(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onLongClick(View v) {
        io.reactivex.rxjava3.core.Completable source = io.reactivex.rxjava3.core.Completable.fromAction(new LiveDataPostConsumer(fragment, 8)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
        io.reactivex.rxjava3.core.Completable observed = source.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
        // CallbackCompletableObserver takes the error consumer first and the completion action
        // second, so GenericCallbackDispatcher of type 10 runs when the action completes.
        io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver observer = new io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver(new androidx.fragment.app.h0_2(), new GenericCallbackDispatcher(fragment, 10));
        observed.subscribe(observer);
        fragment.disposables.add(observer);

        // Returning false leaves the long click unconsumed, so other long-click handling of the
        // view can still run.
        return false;
    }


}
