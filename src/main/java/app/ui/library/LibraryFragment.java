package app.ui.library;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.cyvovex.R;
import com.cyvovex.di.Injectable;

import app.ui.callbacks.AnimeListFragment;

/**
 * The library tab (the home drawer's library entry): the favourites and, for a signed-in user, the
 * account's favourite animes below them.
 */
public final class LibraryFragment extends Fragment implements Injectable {
    /** The stored account and the account repository the animes list pages through (set by the injector). */
    public managers.AuthManager authManager;
    public paging.FavoriteRepository favoriteRepository;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_library, container, false);
    }

    // The lists are added once; a view made again (back from another screen) shows the same ones.
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        if (!getChildFragmentManager().getFragments().isEmpty()) {
            return;
        }
        FragmentTransaction lists = getChildFragmentManager().beginTransaction().add(R.id.library_favorites, new FavoritesFragment());
        if (authManager.getUserData().getId() != null) {
            AnimeListFragment animes = new AnimeListFragment();
            animes.repository = favoriteRepository;
            lists.add(R.id.library_animes, animes);
        }
        lists.commit();
    }
}
