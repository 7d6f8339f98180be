package app.ui.library;

import androidx.fragment.app.Fragment;

/** The library's watch history. */
public final class HistoryFragment extends Fragment {
}
