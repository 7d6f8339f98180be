package app.ui.callbacks;

import androidx.fragment.app.Fragment;
import androidx.paging.PagedListAdapter;

import app.binding.AnimeListBinding;

import paging.FavoriteRepository;

/** The signed-in user's animes, a paged list (AnimesListObserver fills it). */
public final class AnimeListFragment extends Fragment {
    /** The list and its empty view. */
    public AnimeListBinding binding;
    /** The adapter of the paged animes (DialogDispatchObserver kind 0 submits each page list). */
    public PagedListAdapter adapter;
    /** The account's favourites, paged for the user whose id statusLiveData holds. */
    public FavoriteRepository repository;
}
