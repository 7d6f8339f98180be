package app.ui.library;

import androidx.fragment.app.Fragment;

/** The library tab. */
public final class LibraryFragment extends Fragment {
}
