package app.ui.home;

import androidx.fragment.app.Fragment;

/** The animes tab. */
public final class AnimesFragment extends Fragment {
}
