package app.browse;

import androidx.fragment.app.FragmentActivity;

import app.languages.LanguagesAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Hands the fetched language list to the fragment's adapter and redraws the whole grid. Errors and
 * completion are ignored, so a failed request leaves the grid unchanged.
 */
public final class AdapterUpdateSubscriber implements Observer {
    public final LanguagesFragment fragment;

    public AdapterUpdateSubscriber(LanguagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onNext(Object obj) {
        // Each emission must be a List. The adapter's context is refreshed from the fragment's
        // activity every time; emissions arriving while the fragment is detached are dropped.
        List list = (List) obj;
        LanguagesAdapter languagesAdapter = fragment.adapter;
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        languagesAdapter.languages = list;
        languagesAdapter.context = activity;
        languagesAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onError(@NotNull Throwable th) {
    }

    @Override
    public final void onComplete() {
    }
}
