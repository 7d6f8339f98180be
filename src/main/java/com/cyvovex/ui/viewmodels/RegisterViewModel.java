/*
 * View model with no data of its own, which tracks subscriptions and disposes them all when it is
 * cleared.
 */
package com.cyvovex.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class RegisterViewModel extends ViewModel {
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
