package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import android.view.View;

import app.core.AppUtils;
import app.home.HomeFragment2;

import com.cyvovex.R;

/**
 * Click handler; kind selects the action and the type of target. Kind 4: the home screen's
 * "see all" of the box office row, which opens that row's list screen ("boxoffice").
 */
public final class BoxOfficeSeeAllClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public BoxOfficeSeeAllClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4: {
                HomeFragment2 fragment = (HomeFragment2) target;
                AppUtils.openCategory(fragment.requireActivity(), "boxoffice", fragment.requireActivity().getString(R.string.box_office), fragment.mediaRepository, fragment.appRepository);
                return;
            }
        }
    }
}
