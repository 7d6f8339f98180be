package com.applovin.impl;

import android.view.View;

import app.core.AppUtils;
import app.home.HomeFragment2;

import com.cyvovex.R;

/**
 * Click handler; kind selects the action and the type of target. Kind 2: the home screen's
 * "see all" of the chosen-for-you row, which opens that row's list screen ("choosed").
 */
public final class a00 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public a00(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 2: {
                HomeFragment2 fragment = (HomeFragment2) target;
                AppUtils.openCategory(fragment.requireActivity(), "choosed", fragment.requireActivity().getString(R.string.choosed_for_you), fragment.mediaRepository, fragment.appRepository);
                return;
            }
        }
    }
}
