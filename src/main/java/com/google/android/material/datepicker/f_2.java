package com.google.android.material.datepicker;

import android.view.View;

import com.cyvovex.R;
import com.cyvovex.ui.users.UserProfiles;

/**
 * Click handler shared by several screens; kind selects the action and the type of target.
 * Kind 3: the profile picker's manage button, which leaves edit mode and shows the manage title.
 * Kinds 1 (payment screen) and 5 (its close button) come with their screens.
 */
public final class f_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public f_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3: {
                UserProfiles profiles = (UserProfiles) target;
                profiles.viewModel.editMode.set(false);
                profiles.viewModel.title.set(profiles.getString(R.string.manage_profiles));
                return;
            }
        }
    }
}
