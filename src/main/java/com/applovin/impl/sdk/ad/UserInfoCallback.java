package com.applovin.impl.sdk.ad;

import app.ads.AdIdProvider;
import app.settings.listeners.SettingsUserInfoObserver;

/**
 * The device id answer of the settings screen's account load (device management on): the id is
 * kept in the screen's preferences under "device_id".
 */
public final class UserInfoCallback implements AdIdProvider.Listener {
    public final SettingsUserInfoObserver observer;

    public UserInfoCallback(SettingsUserInfoObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onIdFetched(String id) {
        observer.activity.sharedPreferencesEditor.putString("device_id", id).apply();
    }
}
