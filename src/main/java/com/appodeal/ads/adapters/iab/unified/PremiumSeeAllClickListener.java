package com.appodeal.ads.adapters.iab.unified;

import android.view.View;

import app.core.AppUtils;
import app.home.HomeFragment2;

import com.cyvovex.R;

/**
 * Click handler; kind selects the action and the type of target. Kind 1: the home screen's
 * "see all" of the premium row, which opens that row's list screen ("premium").
 */
public final class PremiumSeeAllClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public PremiumSeeAllClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                HomeFragment2 fragment = (HomeFragment2) target;
                AppUtils.openCategory(fragment.requireActivity(), "premium", fragment.requireActivity().getString(R.string.premium), fragment.mediaRepository, fragment.appRepository);
                return;
            }
        }
    }
}
