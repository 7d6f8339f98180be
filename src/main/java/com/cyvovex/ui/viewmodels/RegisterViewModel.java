package com.cyvovex.ui.viewmodels;

import androidx.lifecycle.ViewModel;

import disposal.DisposableGroup;

/**
 * Starts no requests of its own. onCleared only empties the disposables group.
 */
public class RegisterViewModel extends ViewModel {
    public final DisposableGroup disposables = new DisposableGroup();

    @Override
    public final void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
