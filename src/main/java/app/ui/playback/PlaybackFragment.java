package app.ui.playback;

import androidx.fragment.app.Fragment;

/** The playback settings tab. */
public final class PlaybackFragment extends Fragment {
}
