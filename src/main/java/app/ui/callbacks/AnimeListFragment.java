package app.ui.callbacks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.GridLayoutManager;

import com.cyvovex.R;

import app.binding.AnimeListBinding;
import app.ui.library.AccountFavoritesAdapter;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import paging.FavoriteRepository;

/** The signed-in user's animes, a paged list (AnimesListObserver fills it once the server names the user). */
public final class AnimeListFragment extends Fragment {
    /** The list and its empty view. */
    public AnimeListBinding binding;
    /** The adapter of the paged animes (DialogDispatchObserver kind 0 submits each page list). */
    public PagedListAdapter adapter;
    /** The account's favourites, paged for the user whose id statusLiveData holds (the library's, also once remade). */
    public FavoriteRepository repository;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new AnimeListBinding(null, inflater.inflate(R.layout.anime_list, container, false));
        binding.list.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        adapter = new AccountFavoritesAdapter(null);
        repository = ((app.ui.library.LibraryFragment) requireParentFragment()).favoriteRepository;
        repository.authApi.getUserAuthInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new AnimesListObserver(this));
        return binding.getRoot();
    }
}
