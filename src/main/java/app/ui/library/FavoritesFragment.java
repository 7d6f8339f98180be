package app.ui.library;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.cyvovex.R;
import com.cyvovex.di.Injectable;

import app.ui.callbacks.DownloadsObserver;
import app.ui.callbacks.FavoritesAdapter;
import app.ui.callbacks.GestureState;
import app.ui.callbacks.UserInfoObserver;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The library's favourites: signed out, the animes kept in my list on the device (DownloadsObserver);
 * signed in, the account's favourite series, paged (UserInfoObserver), a long press removing one.
 */
public final class FavoritesFragment extends Fragment implements Injectable {
    /** The favourites list (UserInfoObserver). */
    public app.binding.ListLayoutBinding binding;
    /** The adapter of the paged favourites (UserInfoObserver, DetailObserver kind 0). */
    public androidx.paging.PagedListAdapter favoritesAdapter;
    /** The account's favourites, paged for the signed-in user (UserInfoObserver). */
    public paging.FavoriteRepository favoriteRepository;
    /** The stored account and the media repository holding the device's list (set by the injector). */
    public managers.AuthManager authManager;
    public paging.AnimeRepositoryHolder mediaRepository;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new app.binding.ListLayoutBinding(null, inflater.inflate(R.layout.list_layout, container, false));
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        favoritesAdapter = new AccountFavoritesAdapter(new GestureState(this));
        if (authManager.getUserData().getId() != null) {
            favoriteRepository.authApi.getUserAuthInfo().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new UserInfoObserver(this));
        } else {
            FavoritesAdapter adapter = new FavoritesAdapter(mediaRepository.animeRepository);
            adapter.mediaRepository = mediaRepository;
            mediaRepository.animesDao.getAll().observe(getViewLifecycleOwner(), new DownloadsObserver(this, adapter));
        }
        return binding.getRoot();
    }
}
