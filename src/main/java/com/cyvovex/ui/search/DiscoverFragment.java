package com.cyvovex.ui.search;

import androidx.fragment.app.Fragment;

/** The discover tab. */
public final class DiscoverFragment extends Fragment {
}
