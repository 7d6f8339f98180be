/*
 * Handles a genre pick on the anime genres screen. It shows the results list and titles it with
 * the genre's name. It then feeds the genre id, as a string, into the view model's query, which a
 * switchMap through GenreMediaLoader with "anime" turns into results for SwitchObserver.
 */
package app.browse;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.loaders.GenreMediaLoader;
import app.ui.callbacks.SwitchObserver;

import com.cyvovex.data.model.genres.Genre;

public final class AnimeGenreSelectListener implements AdapterView.OnItemSelectedListener {
    public final GenresFragment fragment;
    private LiveData mediaList;

    public AnimeGenreSelectListener(GenresFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        fragment.binding.emptyView.setVisibility(View.GONE);
        fragment.binding.resultsList.setVisibility(View.VISIBLE);

        Genre genre = (Genre) adapterView.getItemAtPosition(position);
        int query = genre.getId();
        String str = genre.getName();
        fragment.binding.genreTitle.setText(str);
        // The query is set before the new switchMap is observed, so the new mapping sees this id
        // as soon as it becomes active.
        fragment.viewModel.query.setValue(String.valueOf(query));
        // Each selection builds a new mapped LiveData. The previous one loses its observers first
        // so that repeated picks do not stack observers.
        if (mediaList != null) {
            mediaList.removeObservers(fragment.getViewLifecycleOwner());
        }
        mediaList = Transformations.switchMap(fragment.viewModel.query, new GenreMediaLoader(fragment.viewModel, "anime"));
        mediaList.observe(fragment.getViewLifecycleOwner(), new SwitchObserver(this, 4));
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
