/*
 * Handles a genre pick on the movie genres grid screen. It shows the results list, titles it with
 * the genre's name and writes the genre id, as a string, into the view model's query. A fresh
 * switchMap through GenreMediaLoader with "movie" is then observed by GenreGridTitlesObserver for
 * the view's lifecycle.
 */
package app.browse;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.loaders.GenreMediaLoader;

import com.cyvovex.data.model.genres.Genre;

public final class MovieGenreSelectListener implements AdapterView.OnItemSelectedListener {
    public final GenresGridFragment fragment;
    private LiveData mediaList;

    public MovieGenreSelectListener(GenresGridFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        fragment.binding.emptyView.setVisibility(View.GONE);
        fragment.binding.resultsList.setVisibility(View.VISIBLE);

        Genre genre = (Genre) adapterView.getItemAtPosition(position);
        int query = genre.getId();
        String genreName = genre.getName();
        fragment.binding.genreTitle.setText(genreName);
        // The query is set before the new switchMap is observed, so the new mapping picks up this
        // id as soon as it is active.
        fragment.viewModel.query.setValue(String.valueOf(query));
        // Observers of the previous mapping are removed first, so repeated picks do not accumulate
        // observers.
        if (mediaList != null) {
            mediaList.removeObservers(fragment.getViewLifecycleOwner());
        }
        mediaList = Transformations.switchMap(fragment.viewModel.query, new GenreMediaLoader(fragment.viewModel, "movie"));
        mediaList.observe(fragment.getViewLifecycleOwner(), new com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews.GenreGridTitlesObserver(this, 4));
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
