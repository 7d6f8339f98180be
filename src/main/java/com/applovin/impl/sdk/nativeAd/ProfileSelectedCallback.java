package com.applovin.impl.sdk.nativeAd;

import com.cyvovex.ui.users.UserProfiles;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import profile.Profile;

/**
 * The profile picker's choice: the clicked profile is kept as this device's profile (the
 * one the app reads back); the item's ClickHandler then stores its keys and opens the main screen.
 */
public final class ProfileSelectedCallback implements Function1<Object, Unit> {
    public final UserProfiles profiles;

    public ProfileSelectedCallback(UserProfiles profiles) {
        this.profiles = profiles;
    }

    @Override
    public Unit invoke(Object item) {
        profiles.sessionStore.saveProfile((Profile) item);
        return Unit.INSTANCE;
    }
}
