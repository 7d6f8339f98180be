package com.cyvovex.ui.search;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvovex.di.Injectable;

import java.util.Collections;
import java.util.List;

import episodes.Episode;

/** The discover tab: a typed word searches the catalogue and lists the titles found. */
public final class DiscoverFragment extends Fragment implements Injectable {

    // Members read by the discover tab's listeners (ViewClickListener kind 3).

    /** The tab's views. */
    public databinding.FragmentDiscoverBinding binding;
    /** The search state: its results answer the last search. */
    public com.cyvovex.ui.viewmodels.SearchViewModel viewModel;
    /** Set by the injector. */
    public ViewModelProvider.Factory viewModelFactory;
    /** The titles of the last answer. */
    public final ResultsAdapter resultsAdapter = new ResultsAdapter();

    @Override
    public android.view.View onCreateView(@androidx.annotation.NonNull android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, com.cyvovex.R.layout.fragment_discover, container, false);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(com.cyvovex.ui.viewmodels.SearchViewModel.class);
        binding.searchResults.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.searchResults.setAdapter(resultsAdapter);
        viewModel.results.observe(getViewLifecycleOwner(), new com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.SearchResultsObserver(this, 2));
        binding.searchButton.setOnClickListener(v -> {
            binding.discoverView.setVisibility(View.GONE);
            binding.backButton.setVisibility(View.VISIBLE);
            viewModel.search(binding.searchInput.getText().toString().trim());
        });
        binding.backButton.setOnClickListener(new app.listeners.ViewClickListener(this, 3));
        return binding.getRoot();
    }

    /** One row a title found: its title (movies) or name (series, animes). */
    public static final class ResultsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public List<Episode> items = Collections.emptyList();

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(android.view.LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_1, parent, false)) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Episode item = items.get(position);
            ((TextView) holder.itemView).setText(item.getTitle() != null ? item.getTitle() : item.getName());
            // A tap opens the title's details screen as a home row's tap does (the screen loads the rest by id).
            holder.itemView.setOnClickListener(v -> new adapters.MediaHelper().openDetails(v.getContext(), media(item)));
        }

        /** The found title as the opener takes it: its id, kind and names. */
        static com.cyvovex.data.local.entity.Media media(Episode item) {
            com.cyvovex.data.local.entity.Media media = new com.cyvovex.data.local.entity.Media();
            media.id = String.valueOf(item.getId());
            media.type = item.getType();
            media.title = item.getTitle();
            media.name = item.getName();
            return media;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
