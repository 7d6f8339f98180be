/*
 * An RxJava observer that registers its subscription with the fragment's disposables as soon as it
 * starts. Only onNext touches the UI; errors and completion leave the adapter unchanged.
 */
package app.home;

import androidx.fragment.app.FragmentActivity;

import genres.DialogsGenreAdapter;

import com.cyvovex.data.model.genres.GenresByID;
import com.cyvovex.data.model.networks.Network;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Puts the networks from a GenresByID result into the fragment's networksAdapter and
 * redraws it.
 */
public final class NetworksObserver implements io.reactivex.rxjava3.core.Observer {
    public final HomeFragment2 fragment;

    public NetworksObserver(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onNext(Object value) {
        // The cast assumes each emission is a GenresByID; only its network list is used.
        GenresByID tvGenreByID = (GenresByID) value;
        DialogsGenreAdapter adapter = fragment.networksAdapter;
        List<Network> list = tvGenreByID.getNetworks();
        FragmentActivity activity = fragment.requireActivity();
        // The adapter's fields are assigned directly, so notifyDataSetChanged is the only redraw
        // trigger. requireActivity throws if the fragment has detached.
        adapter.networks = list;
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
