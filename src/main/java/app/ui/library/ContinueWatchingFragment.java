package app.ui.library;

import androidx.fragment.app.Fragment;

/** The library's titles to continue watching. */
public final class ContinueWatchingFragment extends Fragment {
}
