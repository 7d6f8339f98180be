package app.home;

import androidx.fragment.app.FragmentActivity;

import app.networks.NetworksAdapter;

import com.cyvovex.data.model.genres.GenresByID;
import com.cyvovex.data.model.networks.Network;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Puts the networks from a GenresByID result into the fragment's recommendationsController and
 * redraws it.
 */
public final class NetworksObserver implements mq.j_2 {
    public final HomeFragment2 fragment;

    public NetworksObserver(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(Object value) {
        GenresByID tvGenreByID = (GenresByID) value;
        NetworksAdapter adapter = fragment.recommendationsController;
        List<Network> list = tvGenreByID.getNetworks();
        FragmentActivity activity = fragment.requireActivity();
        // The list replaces the adapter's items by reference, and notifyDataSetChanged redraws
        // every row.
        adapter.items = list;
        adapter.context = activity;
        adapter.notifyDataSetChanged();
    }

    /**
     * Errors leave the adapter's previous items in place.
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
