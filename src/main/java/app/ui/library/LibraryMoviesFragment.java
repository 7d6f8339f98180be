package app.ui.library;

import androidx.fragment.app.Fragment;

/** The library's movies. */
public final class LibraryMoviesFragment extends Fragment {
}
