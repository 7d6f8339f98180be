package app.ui.home;

import androidx.fragment.app.Fragment;

/** The movies tab. */
public final class MoviesFragment extends Fragment {
}
