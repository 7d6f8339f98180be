package app.ui.library;

import androidx.fragment.app.Fragment;

/** The library's watchlist. */
public final class WatchlistFragment extends Fragment {
}
