package com.facebook;

import android.view.View;

import app.core.AppUtils;
import app.home.HomeFragment2;

import com.cyvovex.R;
import com.cyvovex.ui.users.UserProfiles;

/**
 * Click handler shared by several screens; kind selects the action and the type of target.
 * Kind 4: the profile picker's add button, which adds a profile of the typed name to the account
 * (ProfileAddObserver reloads the list) and takes the name as the one the next avatar upload sends. Kind 6: the notifications dialog's close button.
 * Kind 5: the home screen's "see all" of the animes row, which opens that row's list screen ("animes").
 */
public final class ProfileAddAndHomeClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ProfileAddAndHomeClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 4: {
                UserProfiles profiles = (UserProfiles) target;
                profiles.partName = profiles.binding.profileNameInput.getEditText().getText().toString();
                profiles.repository.api.addProfile(profiles.partName)
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new app.account.ui.ProfileAddObserver(profiles));
                return;
            }
            case 5: {
                HomeFragment2 fragment = (HomeFragment2) target;
                AppUtils.openCategory(fragment.requireActivity(), "animes", fragment.requireActivity().getString(R.string.animes), fragment.mediaRepository, fragment.appRepository);
                return;
            }
            case 6:
                // The notifications dialog's close button.
                ((android.app.Dialog) target).dismiss();
                return;
        }
    }
}
