package com.cyvovex.ui.streaming;

import androidx.fragment.app.Fragment;

/** The live streams tab. */
public final class StreamingFragment extends Fragment {
}
