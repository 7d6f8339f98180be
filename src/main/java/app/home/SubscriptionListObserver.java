/*
 * An RxJava observer that writes each emitted list into the fragment's genreListAdapter. Its
 * subscription is added to the fragment's disposables, and errors and completion change nothing on
 * screen.
 */
package app.home;

import androidx.fragment.app.FragmentActivity;

import adapters.GenreListAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Loads the emitted list into the fragment's genreListAdapter and redraws it.
 */
public final class SubscriptionListObserver implements io.reactivex.rxjava3.core.Observer {
    public final HomeFragment2 fragment;

    public SubscriptionListObserver(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onNext(Object value) {
        // The raw List cast is unchecked; element types are checked only when the adapter reads
        // them.
        List list = (List) value;
        GenreListAdapter adapter = fragment.genreListAdapter;
        FragmentActivity activity = fragment.requireActivity();
        // The adapter's fields are assigned directly, so notifyDataSetChanged is the only redraw
        // trigger. requireActivity throws if the fragment has detached.
        adapter.items = list;
        adapter.context = activity;
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable d) {
        fragment.disposables.add(d);
    }


}
