package com.applovin.impl.mediation.debugger.ui.testmode;

import android.view.View;

import app.core.AppUtils;
import app.home.HomeFragment2;

import com.cyvovex.R;

/**
 * Click handler; kind selects the action and the type of target. Kind 6: the home screen's
 * "see all" of the new releases row, which opens that row's list screen ("newreleases").
 */
public final class NewReleasesSeeAllClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public NewReleasesSeeAllClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 6: {
                HomeFragment2 fragment = (HomeFragment2) target;
                AppUtils.openCategory(fragment.requireActivity(), "newreleases", fragment.requireActivity().getString(R.string.new_releases), fragment.mediaRepository, fragment.appRepository);
                return;
            }
        }
    }
}
