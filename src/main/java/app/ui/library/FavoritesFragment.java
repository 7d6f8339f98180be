package app.ui.library;

import androidx.fragment.app.Fragment;

/** The library's favourites. */
public final class FavoritesFragment extends Fragment {
}
