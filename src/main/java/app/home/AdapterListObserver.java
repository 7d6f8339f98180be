package app.home;

import androidx.fragment.app.FragmentActivity;

import app.watching.ContinueWatchingAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Loads the emitted list into the fragment's continueWatchingController and redraws it.
 */
public final class AdapterListObserver implements mq.j_2 {
    public final HomeFragment2 fragment;

    public AdapterListObserver(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object value) {
        // The value must be a List. It replaces the adapter's items by reference.
        List randomShow = (List) value;
        ContinueWatchingAdapter adapter = fragment.continueWatchingController;
        FragmentActivity activity = fragment.requireActivity();
        adapter.items = randomShow;
        adapter.context = activity;
        adapter.notifyDataSetChanged();


    }

    /**
     * Errors are ignored and the previous items stay shown.
     */
    @Override
    public final void onError(@NotNull Throwable e) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void b(@NotNull nq.b_2 d) {
    }
}
