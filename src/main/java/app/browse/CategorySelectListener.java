/*
 * Switches the sort shown on the genres list screen. Spinner positions 0 to 4 each pick one of
 * five view model sort LiveData sources, set the sort title from genreNames at the same index, and
 * observe that source for the view's lifecycle. Before each new observation all five sources lose
 * their observers for that owner, so only the picked sort delivers results. Any other position
 * does nothing.
 */
package app.browse;

import android.view.View;
import android.widget.AdapterView;

import app.observers.PagedListObserver;
import app.observers.PagedResultObserver;

import com.paypal.pyplcheckout.ui.feature.home.customviews.f0_2;

public final class CategorySelectListener implements AdapterView.OnItemSelectedListener {
    public final GenresListFragment fragment;

    public CategorySelectListener(GenresListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long l)
    {
        // genreNames must hold an entry at every position the spinner can report up to 4. Example:
        // picking position 3 reads genreNames.get(3) and observes movieSortFourth.
        switch (position)
        {
            case 0:
                removeSortObservers();
                fragment.binding.sortTitle.setText((String) fragment.genreNames.get(0));
                fragment.viewModel.movieSortFirst.observe(fragment.getViewLifecycleOwner(),
                        new com.paypal.pyplcheckout.ui.feature.home.activities.FirstSortTitlesObserver(this, 2));
                break;
            case 1:
                removeSortObservers();
                fragment.binding.sortTitle.setText((String) fragment.genreNames.get(1));
                fragment.viewModel.movieSortSecond.observe(fragment.getViewLifecycleOwner(), new PagedResultObserver(this, 3));
                break;
            case 2:
                removeSortObservers();
                fragment.binding.sortTitle.setText((String) fragment.genreNames.get(2));
                fragment.viewModel.movieSortThird.observe(fragment.getViewLifecycleOwner(), new PagedListObserver(this, 4));
                break;
            case 3:
                removeSortObservers();
                fragment.binding.sortTitle.setText((String) fragment.genreNames.get(3));
                fragment.viewModel.movieSortFourth.observe(fragment.getViewLifecycleOwner(),
                        new com.paypal.pyplcheckout.ui.feature.useragreement.view.FourthSortTitlesObserver(this, 2));
                break;
            case 4:
                removeSortObservers();
                fragment.binding.sortTitle.setText((String) fragment.genreNames.get(4));
                fragment.viewModel.movieSortFifth.observe(fragment.getViewLifecycleOwner(), new f0_2(this, 3));
                break;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    /**
     * Removal is by lifecycle owner rather than by observer instance. Any other observer
     * registered on these sources under the same view owner is dropped too.
     */
    private void removeSortObservers() {
        fragment.viewModel.movieSortFirst.removeObservers(fragment.getViewLifecycleOwner());
        fragment.viewModel.movieSortSecond.removeObservers(fragment.getViewLifecycleOwner());
        fragment.viewModel.movieSortThird.removeObservers(fragment.getViewLifecycleOwner());
        fragment.viewModel.movieSortFourth.removeObservers(fragment.getViewLifecycleOwner());
        fragment.viewModel.movieSortFifth.removeObservers(fragment.getViewLifecycleOwner());
    }
}
