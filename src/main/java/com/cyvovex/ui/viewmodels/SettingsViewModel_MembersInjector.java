/*
 * Leaves any SettingsViewModel it is given unchanged; SettingsViewModel_Factory sets session
 * itself instead.
 */
package com.cyvovex.ui.viewmodels;

import dagger.MembersInjector;

public final class SettingsViewModel_MembersInjector implements MembersInjector<SettingsViewModel> {
    @Override
    public void injectMembers(SettingsViewModel instance) {
    }
}
