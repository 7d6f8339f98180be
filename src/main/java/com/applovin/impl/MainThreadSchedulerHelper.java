package com.applovin.impl;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

/**
 * Hands a request's results to the main thread, where its observer updates the screen.
 */
public final class MainThreadSchedulerHelper {

    public static <T> Observable<T> b(Observable<T> source) {
        return source.observeOn(AndroidSchedulers.mainThread());
    }
}
