package app.home;

import androidx.fragment.app.FragmentActivity;

import app.genres.GenreListAdapter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Loads the emitted list into the fragment's genreController and redraws it.
 */
public final class SubscriptionListObserver implements mq.j_2 {
    public final HomeFragment2 fragment;

    public SubscriptionListObserver(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object value) {
        // The emitted value must be a List. It replaces the items by reference.
        List list = (List) value;
        GenreListAdapter adapter = fragment.genreController;
        FragmentActivity activity = fragment.requireActivity();
        adapter.items = list;
        adapter.context = activity;
        adapter.notifyDataSetChanged();
    }

    /**
     * Errors are ignored and the previous list stays shown.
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
