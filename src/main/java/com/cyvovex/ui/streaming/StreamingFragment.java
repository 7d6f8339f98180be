package com.cyvovex.ui.streaming;

import androidx.fragment.app.Fragment;

import binding.ListBinding;

/** The live streams tab. */
public final class StreamingFragment extends Fragment {
    // The kept streams' list: its views, its paged adapter and the repository that pages the
    // user's kept streams.
    public ListBinding binding;
    public androidx.paging.PagedListAdapter pagedAdapter;
    public paging.FavoriteRepository favoriteRepository;
}
