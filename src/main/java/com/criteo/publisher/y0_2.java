/*
 * TabLayoutMediator calls this for each tab position, and the label is chosen by the class of the
 * pager adapter's fragment at that position.
 */
package com.criteo.publisher;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.browse.BrowseFragment;
import app.browse.GenresFragment;
import app.browse.GenresGridFragment;
import app.browse.GenresListFragment;
import app.browse.GenresSortFragment;
import app.browse.LanguagesFragment;

import com.cyvovex.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/** Names the browse screen's tabs after their pages: movies, series, animes, genres, languages or networks. */
public final class y0_2 implements TabLayoutMediator.TabConfigurationStrategy {
    public final BrowseFragment fragment;

    public y0_2(BrowseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // Indexes the adapter's list directly, so the list must already hold one fragment per tab;
        // a position past its end throws.
        Fragment page = fragment.pagerAdapter.fragments.get(position);
        // The instanceof checks run in order; for example, a GenresSortFragment at position 1 is
        // labelled series, and a page that matches none of the five classes is labelled networks.
        tab.setText(page instanceof GenresListFragment ? R.string.movies : page instanceof GenresSortFragment ? R.string.series
                : page instanceof GenresFragment ? R.string.animes : page instanceof GenresGridFragment ? R.string.genres
                : page instanceof LanguagesFragment ? R.string.languages : R.string.networks);
    }
}
