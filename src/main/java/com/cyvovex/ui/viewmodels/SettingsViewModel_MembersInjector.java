package com.cyvovex.ui.viewmodels;

import injection.FieldInjector;

/**
 * Declares no members. session is assigned by the factory instead.
 */
public final class SettingsViewModel_MembersInjector implements FieldInjector<SettingsViewModel> {}
