package com.appodeal.ads.adapters.iab.unified;

import android.view.View;

import com.cyvovex.R;
import com.cyvovex.ui.users.UserProfiles;

/**
 * Click handler shared by several screens; kind selects the action and the type of target.
 * Kind 4: the profile picker's edit button, which turns edit mode on and shows its title.
 */
public final class ProfileEditModeClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ProfileEditModeClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4: {
                UserProfiles profiles = (UserProfiles) target;
                profiles.viewModel.editMode.set(true);
                profiles.viewModel.title.set(profiles.getString(R.string.editmod_profiles));
                return;
            }
        }
    }
}
