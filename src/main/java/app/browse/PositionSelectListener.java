/*
 * Switches the sort shown on the anime genres screen. Spinner positions 0 to 4 each set the sort
 * title from genreNames at that index, remove this owner's observers from all five anime sort
 * sources, then observe the one picked for the view's lifecycle. Positions beyond 4 change
 * nothing.
 */
package app.browse;

import android.view.View;
import android.widget.AdapterView;

import app.listeners.MultiTargetObserver;
import app.ui.callbacks.DetailObserver;

import com.paypal.pyplcheckout.ui.feature.home.customviews.BannerObserver;

public final class PositionSelectListener implements AdapterView.OnItemSelectedListener {
    public final GenresFragment fragment;

    public PositionSelectListener(GenresFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        String str;
        // Within each case the order is title, then clear, then observe, so the picked source ends
        // with this listener's single new observer for the owner. Example: position 2 shows
        // genreNames.get(2) and observes animeSortThird with a BannerObserver.
        switch (position) {
            case 0:
                str = (String) fragment.genreNames.get(0);
                fragment.binding.sortTitle.setText(str);
                clearSortObservers();
                fragment.viewModel.animeSortFirst.observe(fragment.getViewLifecycleOwner(),
                        new DetailObserver(this, 5));
                return;
            case 1:
                str = (String) fragment.genreNames.get(1);
                fragment.binding.sortTitle.setText(str);
                clearSortObservers();
                fragment.viewModel.animeSortSecond.observe(fragment.getViewLifecycleOwner(),
                        new BannerObserver(this, 1));
                return;
            case 2:
                str = (String) fragment.genreNames.get(2);
                fragment.binding.sortTitle.setText(str);
                clearSortObservers();
                fragment.viewModel.animeSortThird.observe(fragment.getViewLifecycleOwner(),
                        new BannerObserver(this, 2));
                return;
            case 3:
                str = (String) fragment.genreNames.get(3);
                fragment.binding.sortTitle.setText(str);
                clearSortObservers();
                fragment.viewModel.animeSortFourth.observe(fragment.getViewLifecycleOwner(),
                        new MultiTargetObserver(this, 3));
                return;
            case 4:
                str = (String) fragment.genreNames.get(4);
                fragment.binding.sortTitle.setText(str);
                clearSortObservers();
                fragment.viewModel.animeSortFifth.observe(fragment.getViewLifecycleOwner(),
                        new BannerObserver(this, 4));
        }
    }

    /**
     * Removes by lifecycle owner, so any other observer of these five sources under the same view
     * owner is removed as well. genreNames needs an entry at each position the spinner can report.
     */
    private void clearSortObservers() {
        fragment.viewModel.animeSortFirst.removeObservers(fragment.getViewLifecycleOwner());
        fragment.viewModel.animeSortSecond.removeObservers(fragment.getViewLifecycleOwner());
        fragment.viewModel.animeSortThird.removeObservers(fragment.getViewLifecycleOwner());
        fragment.viewModel.animeSortFourth.removeObservers(fragment.getViewLifecycleOwner());
        fragment.viewModel.animeSortFifth.removeObservers(fragment.getViewLifecycleOwner());
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
