package app.browse;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * Sort picker of the series tab (GenresSortFragment) and of the genre grid tab (GenresGridFragment,
 * movies): position n, from 0 to 4, titles the heading with the tab's name n and hands the titles
 * of the matching sort order to the tab's grid.
 */
public final class GenresSortFragmentSpinnerListener implements AdapterView.OnItemSelectedListener {
    private final Fragment fragment;
    private final TextView title;
    private final List<String> names;
    private final List<? extends LiveData<?>> sorts;
    private final GenresAdapter adapter;
    private LiveData<Object> current;
    private TitlesObserver currentObserver;

    public GenresSortFragmentSpinnerListener(GenresSortFragment fragment) {
        this(fragment, fragment.binding.sortTitle, fragment.genreNames, fragment.viewModel.serieSorts, fragment.adapter);
    }

    public GenresSortFragmentSpinnerListener(GenresGridFragment fragment) {
        this(fragment, fragment.binding.sortTitle, fragment.genreNames, fragment.viewModel.movieSorts, fragment.adapter);
    }

    private GenresSortFragmentSpinnerListener(Fragment fragment, TextView title, List<String> names,
                                              List<? extends LiveData<?>> sorts, GenresAdapter adapter) {
        this.fragment = fragment;
        this.title = title;
        this.names = names;
        this.sorts = sorts;
        this.adapter = adapter;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        if (position > 4) {
            return;
        }
        title.setText(names.get(position));
        if (current != null) {
            current.removeObserver(currentObserver);
        }
        current = (LiveData<Object>) sorts.get(position);
        currentObserver = new TitlesObserver(adapter);
        current.observe(fragment.getViewLifecycleOwner(), currentObserver);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
