package com.applovin.impl;

import androidx.lifecycle.MutableLiveData;

import app.home.HomeFragment2;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;

/**
 * A request's value callback, picked by kind. Kind 5 (a view model's detail request) puts each
 * value into the live data it was made with. Kind 8 is a background task of the home screen (a
 * long press on its notifications button): it empties the notifications list.
 */
public final class LiveDataPostConsumer implements Consumer<Object>, Action {
    public final Object target;
    public final int kind;

    public LiveDataPostConsumer(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** A value callback that puts each value into the given live data (kind 5). */
    public LiveDataPostConsumer(Object target) {
        this(target, 5);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void accept(Object value) {
        ((MutableLiveData<Object>) target).postValue(value);
    }

    /** Kind 8: the home screen's notifications list becomes empty (posted, as it runs off the main thread). */
    @Override
    public void run() {
        ((HomeFragment2) target).moviesViewModel.notificationsLiveData.postValue(new ArrayList<>());
    }
}
