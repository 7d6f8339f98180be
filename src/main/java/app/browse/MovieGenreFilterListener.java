/*
 * Handles a genre pick on the movie genres list screen. It shows the results list, titles it with
 * the genre's name and writes the genre id, as a string, into the view model's query. A fresh
 * switchMap through GenreMediaLoader with "movie" is then observed by GenreListTitlesObserver for
 * the view's lifecycle.
 */
package app.browse;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.loaders.GenreMediaLoader;

import com.cyvovex.data.model.genres.Genre;

public final class MovieGenreFilterListener implements AdapterView.OnItemSelectedListener {
    public final GenresListFragment fragment;
    private LiveData genreResults;

    public MovieGenreFilterListener(GenresListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long l1) {


        fragment.binding.emptyView.setVisibility(View.GONE);
        fragment.binding.resultsList.setVisibility(View.VISIBLE);


        Genre genre = (Genre) adapterView.getItemAtPosition(position);
        int genreId = genre.getId();
        String name = genre.getName();
        fragment.binding.genreTitle.setText(name);

        // The query is set before the new switchMap is observed, so the new mapping's first
        // activation already sees this id.
        fragment.viewModel.query.setValue(String.valueOf(genreId));
        // Observers of the previous mapping are dropped, so each pick leaves only one mapping
        // observed by this listener.
        if (genreResults != null) {
            genreResults.removeObservers(fragment.getViewLifecycleOwner());
        }
        genreResults = Transformations.switchMap(fragment.viewModel.query, new GenreMediaLoader(fragment.viewModel, "movie"));
        genreResults.observe(fragment.getViewLifecycleOwner(), new com.paypal.pyplcheckout.ui.feature.home.activities.GenreListTitlesObserver(this, 3));
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
