package app.home;

import android.view.View;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import settings.Settings;
import timber.log.Timber;

/**
 * Takes the settings the home screen asked the server for: stores them, marks the plan update as
 * done and swaps the loading layout for the rows. A failed request is logged and the screen keeps
 * its loading layout.
 */
public final class SettingsObserver implements Observer<Settings> {
    public final HomeFragment2 fragment;

    public SettingsObserver(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSubscribe(@NonNull Disposable d) {
        fragment.disposables.add(d);
    }

    @Override
    public final void onNext(@NonNull Settings settings) {
        fragment.settingsManager.saveSettings(settings);
        fragment.setPendingPlanUpdate(true);
        fragment.binding.swipeRefresh.setRefreshing(false);
        fragment.binding.scrollView.setVisibility(View.VISIBLE);
        fragment.binding.loadingLayout.setVisibility(View.GONE);
    }

    @Override
    public final void onError(@NonNull Throwable e) {
        Timber.e(e);
    }

    @Override
    public final void onComplete() {
    }
}
