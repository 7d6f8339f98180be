package com.google.firebase.heartbeatinfo;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;

import app.home.HomeFragment2;

import com.google.android.material.navigation.NavigationView;

/**
 * The home screen drawer's item listener. The drawer's entries are the buttons of its header
 * (they have their own click listeners) and it holds no menu, so a picked item only closes the
 * drawer and shows as selected.
 */
public final class c_2 implements NavigationView.OnNavigationItemSelectedListener {
    public final HomeFragment2 fragment;

    public c_2(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        fragment.binding.drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }
}
