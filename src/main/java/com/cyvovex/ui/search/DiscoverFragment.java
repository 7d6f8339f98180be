package com.cyvovex.ui.search;

import androidx.fragment.app.Fragment;

/** The discover tab. */
public final class DiscoverFragment extends Fragment {

    // Members read by the discover tab's listeners (ViewClickListener kind 3).

    /** The tab's views. */
    public databinding.FragmentDiscoverBinding binding;
    /** The search state: its results answer the last search. */
    public com.cyvovex.ui.viewmodels.SearchViewModel viewModel;

    @Override
    public android.view.View onCreateView(@androidx.annotation.NonNull android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, com.cyvovex.R.layout.fragment_discover, container, false);
        return binding.getRoot();
    }
}
