package com.amazon.aps.ads;

import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.users.UserProfiles;

import app.home.HomeFragment2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import profile.Profile;

/**
 * Item callback shared by several screens; the target's type selects the action. On the profile
 * picker it edits the clicked profile: the profile becomes this device's one (the avatar upload
 * names it), and its name fills the name field and is the name the upload sends. On the home
 * screen it is the notifications list's callback.
 */
public final class ProfileEditOrNotificationCallback implements Function1<Object, Unit> {
    public final Object target;

    public ProfileEditOrNotificationCallback(Object target) {
        this.target = target;
    }

    @Override
    public Unit invoke(Object item) {
        if (target instanceof UserProfiles) {
            UserProfiles profiles = (UserProfiles) target;
            Profile profile = (Profile) item;
            profiles.sessionStore.saveProfile(profile);
            profiles.partName = profile.getName();
            profiles.binding.profileNameInput.getEditText().setText(profile.getName());
        } else if (target instanceof HomeFragment2) {
            // The home screen's notifications list: a picked notification opens its title's
            // details screen.
            HomeFragment2 fragment = (HomeFragment2) target;
            fragment.mediaHelper.openDetails(fragment.requireActivity(), (Media) item);
        }
        return Unit.INSTANCE;
    }
}
