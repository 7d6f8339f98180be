package com.criteo.publisher;

import com.cyvovex.data.local.entity.Media;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import app.home.HomeFragment2;

/**
 * Value callback; kind selects the action and the type of target. Kind 4: the home screen's
 * stored notifications, read on the main thread, go into the movies view model's notifications
 * live data, whose observer fills the notifications list and its count.
 */
public final class r0_2 implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public r0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void accept(Object value) {
        switch (kind) {
            case 4:
                ((HomeFragment2) target).moviesViewModel.notificationsLiveData.setValue((List<Media>) value);
                return;
        }
    }
}
