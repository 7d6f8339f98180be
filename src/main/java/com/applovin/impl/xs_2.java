package com.applovin.impl;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * A request's value callback, picked by kind. Kind 5 (a view model's detail request) puts each
 * value into the live data it was made with.
 */
public final class xs_2 implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public xs_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** A value callback that puts each value into the given live data (kind 5). */
    public xs_2(Object target) {
        this(target, 5);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void accept(Object value) {
        ((MutableLiveData<Object>) target).postValue(value);
    }
}
