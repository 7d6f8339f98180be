package app.ui.library;

import androidx.fragment.app.Fragment;

/** The library's favourites. */
public final class FavoritesFragment extends Fragment {
    /** The favourites list (UserInfoObserver). */
    public app.binding.ListLayoutBinding binding;
    /** The adapter of the paged favourites (UserInfoObserver, DetailObserver kind 0). */
    public androidx.paging.PagedListAdapter favoritesAdapter;
    /** The account's favourites, paged for the signed-in user (UserInfoObserver). */
    public paging.FavoriteRepository favoriteRepository;
}
