/*
 * Opens the movies list screen on every click, handing the category opener the key "movies", its
 * localized title and the fragment's two repositories.
 */
package app.home;

import android.view.View;

import app.core.AppUtils;

import com.cyvovex.R;

/**
 * kind 0: the movies row's "see all" opens the movies list screen.
 */
public final class MenuClickListener implements View.OnClickListener {
    public final HomeFragment2 fragment;
    public final int kind;

    public MenuClickListener(HomeFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // requireActivity throws once the fragment is detached, so clicks must come while it is
        // attached.
        AppUtils.openCategory(fragment.requireActivity(), "movies", fragment.requireActivity().getString(R.string.movies), fragment.mediaRepository, fragment.appRepository);
    }
}
