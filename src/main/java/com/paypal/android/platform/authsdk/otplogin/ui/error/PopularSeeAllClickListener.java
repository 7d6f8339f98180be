package com.paypal.android.platform.authsdk.otplogin.ui.error;

import android.view.View;

import app.core.AppUtils;
import app.home.HomeFragment2;

import com.cyvovex.R;

/**
 * Click handler; kind selects the action and the type of target. Kind 3: the home screen's
 * "see all" of the most popular row, which opens that row's list screen ("popular").
 */
public final class PopularSeeAllClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public PopularSeeAllClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3: {
                HomeFragment2 fragment = (HomeFragment2) target;
                AppUtils.openCategory(fragment.requireActivity(), "popular", fragment.requireActivity().getString(R.string.most_popular), fragment.mediaRepository, fragment.appRepository);
                return;
            }
        }
    }
}
