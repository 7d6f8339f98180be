package app.ui.library;

import androidx.fragment.app.Fragment;

/** The library's downloads. */
public final class DownloadsFragment extends Fragment {
}
