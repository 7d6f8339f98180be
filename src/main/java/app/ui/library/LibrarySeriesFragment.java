package app.ui.library;

import androidx.fragment.app.Fragment;

/** The library's series. */
public final class LibrarySeriesFragment extends Fragment {
}
