package com.cyvovex.ui.streaming;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProvider;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;

import com.cyvovex.R;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.data.model.genres.Genre;
import com.cyvovex.data.model.genres.GenresByID;
import com.cyvovex.di.Injectable;
import com.cyvovex.ui.viewmodels.StreamingGenresViewModel;

import java.util.ArrayList;
import java.util.List;

import app.ui.callbacks.UserInfoCallback;
import binding.ListBinding;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import managers.AuthManager;
import sources.MediaListSource;

/**
 * The live streams tab (the home drawer's "Live TV"): a grid of the server's live channels, paged,
 * under a chooser of all channels, one of the server's genres or, for a signed-in user, "My list"
 * (the channels kept in the account's favourites, UserInfoCallback). A tap on a channel opens its
 * screen.
 */
public final class StreamingFragment extends Fragment implements Injectable, AdapterView.OnItemSelectedListener {
    // The list: its views, its paged adapter (the channels, or the user's kept streams) and the
    // repository that pages the user's kept streams.
    public ListBinding binding;
    public androidx.paging.PagedListAdapter pagedAdapter;
    public paging.FavoriteRepository favoriteRepository;
    /** The graph's view model factory and the stored account (set by the injector). */
    public ViewModelProvider.Factory viewModelFactory;
    public AuthManager authManager;
    /** The genres and the channels of the chosen one ("" for every channel). */
    public StreamingGenresViewModel genresViewModel;
    public Spinner genresSpinner;
    /** The genres the chooser offers, in its order after "All genres". */
    public List<Genre> genres = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_streaming, container, false);
        binding = new ListBinding(null, root);
        genresSpinner = root.findViewById(R.id.genres_spinner);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        pagedAdapter = new StreamingPagedAdapter();
        binding.recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        binding.recyclerView.setAdapter(pagedAdapter);
        binding.recyclerView.setEmptyView(binding.emptyView);
        genresViewModel = new ViewModelProvider(this, viewModelFactory).get(StreamingGenresViewModel.class);
        Transformations.switchMap(genresViewModel.genreName, this::channels).observe(getViewLifecycleOwner(), pagedAdapter::submitList);
        genresViewModel.genreName.setValue("");
        genresViewModel.genres.observe(getViewLifecycleOwner(), this::showGenres);
        genresViewModel.loadGenres();
    }

    /** The server's channels of one genre (by id; "" for all of them), paged. */
    public LiveData<PagedList<Media>> channels(String genreId) {
        return new LivePagedListBuilder<>(new MediaListSource.Listing(genresViewModel.repository.apiService,
                genreId.isEmpty() ? "streaming" : "streaming/genres", genreId), genresViewModel.requestConfig).build();
    }

    /** Fills the chooser: all genres, each of the server's, and "My list" while someone is signed in. */
    public void showGenres(GenresByID answer) {
        genres = answer.getGenres();
        List<String> names = new ArrayList<>();
        names.add(getString(R.string.all_genres));
        for (Genre genre : genres) {
            names.add(genre.getName());
        }
        if (authManager.getUserData().getId() != null) {
            names.add(getString(R.string.my_list));
        }
        genresSpinner.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_dropdown_item, names));
        genresSpinner.setOnItemSelectedListener(this);
    }

    /** Shows the channels of the picked entry; "My list" asks the server who is signed in first. */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (position > genres.size()) {
            favoriteRepository.authApi.getUserAuthInfo().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new UserInfoCallback(this));
            return;
        }
        binding.recyclerView.setAdapter(pagedAdapter);
        genresViewModel.genreName.setValue(position == 0 ? "" : String.valueOf(genres.get(position - 1).getId()));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
