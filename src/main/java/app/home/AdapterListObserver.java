/*
 * An RxJava observer for HomeFragment2 that acts only in onNext. The other three callbacks do
 * nothing, so the subscription's Disposable is not kept here, and an error leaves the adapter
 * showing its previous items.
 */
package app.home;

import androidx.fragment.app.FragmentActivity;

import history.HistoryAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Loads the emitted list into the fragment's continue-watching adapter (historyAdapter) and redraws it.
 */
public final class AdapterListObserver implements io.reactivex.rxjava3.core.Observer {
    public final HomeFragment2 fragment;

    public AdapterListObserver(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onNext(Object value) {
        // The cast assumes the stream emits a List; any other type throws ClassCastException in
        // onNext.
        List randomShow = (List) value;
        HistoryAdapter adapter = fragment.getHistoryAdapter();
        // requireActivity throws if the fragment has detached before the list arrives. Because
        // items and context are replaced wholesale, notifyDataSetChanged is what rebinds every
        // row.
        FragmentActivity activity = fragment.requireActivity();
        adapter.items = randomShow;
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
    }
}
