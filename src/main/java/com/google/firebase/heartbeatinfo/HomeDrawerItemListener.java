package com.google.firebase.heartbeatinfo;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;

import app.home.HomeFragment2;

import com.cyvovex.R;
import com.cyvovex.ui.streaming.StreamingFragment;

import com.google.android.material.navigation.NavigationView;

/**
 * The home screen drawer's item listener. Most of the drawer's entries are the buttons of its
 * header (they have their own click listeners); its menu holds the live streams, search and genres tabs, the browse screen, the upcoming list, the downloads, the history and the library, which a pick
 * open in the home screen's place (back returns home). A picked item closes the drawer.
 */
public final class HomeDrawerItemListener implements NavigationView.OnNavigationItemSelectedListener {
    public final HomeFragment2 fragment;

    public HomeDrawerItemListener(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        fragment.binding.drawerLayout.closeDrawer(GravityCompat.START);
        if (item.getItemId() == R.id.nav_live) {
            fragment.getParentFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new StreamingFragment())
                    .addToBackStack(null)
                    .commit();
        }
        // The search, genres, browse, upcoming, downloads, history and library entries open their screens the same way.
        androidx.fragment.app.Fragment screen = item.getItemId() == R.id.nav_search ? new com.cyvovex.ui.search.DiscoverFragment()
                : item.getItemId() == R.id.nav_genres ? new app.browse.GenresListFragment()
                : item.getItemId() == R.id.nav_browse ? new app.browse.BrowseFragment()
                : item.getItemId() == R.id.nav_upcoming ? new app.upcoming.UpcomingFragment()
                : item.getItemId() == R.id.nav_downloads ? new app.ui.library.DownloadsFragment()
                : item.getItemId() == R.id.nav_history ? new app.ui.library.HistoryFragment()
                : item.getItemId() == R.id.nav_library ? new app.ui.library.LibraryFragment() : null;
        if (screen != null) {
            fragment.getParentFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, screen)
                    .addToBackStack(null)
                    .commit();
        }
        return true;
    }
}
