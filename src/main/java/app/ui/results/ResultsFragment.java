package app.ui.results;

import androidx.fragment.app.Fragment;

/** The search results tab. */
public final class ResultsFragment extends Fragment {
}
