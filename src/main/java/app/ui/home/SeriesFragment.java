package app.ui.home;

import androidx.fragment.app.Fragment;

/** The series tab. */
public final class SeriesFragment extends Fragment {
}
