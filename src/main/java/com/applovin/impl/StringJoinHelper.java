package com.applovin.impl;

import io.reactivex.rxjava3.functions.Function;

/**
 * Joins five strings, as used by the toString methods; an instance is also the mapper of
 * ViewHelpers' string-list chain, which hands each item on as it is.
 */
public final class StringJoinHelper implements Function<Object, Object> {

    public static String g(String first, String second, String third, String fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }

    @Override
    public Object apply(Object item) {
        return item;
    }
}
