package com.applovin.impl.sdk.nativeAd;

import android.content.Intent;

import com.cyvovex.ui.base.BaseActivity;
import com.cyvovex.ui.users.UserProfiles;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import profile.Profile;

/**
 * The profile picker's choice: the clicked profile becomes this device's profile, the main
 * account flag is cleared, and the main screen replaces the picker.
 */
public final class c_2 implements Function1<Object, Unit> {
    public final UserProfiles profiles;

    public c_2(UserProfiles profiles) {
        this.profiles = profiles;
    }

    @Override
    public Unit invoke(Object item) {
        profiles.sessionStore.saveProfile((Profile) item);
        profiles.prefsEditor.putBoolean("main_account", false).apply();
        profiles.startActivity(new Intent(profiles, BaseActivity.class));
        profiles.finish();
        return Unit.INSTANCE;
    }
}
