package com.cyvovex.ui.settings;

import androidx.appcompat.app.AppCompatActivity;

import managers.AuthManager;
import managers.DeviceManager;

/** The settings screen. */
public final class SettingsActivity extends AppCompatActivity {
    public AuthManager authManager;
    public DeviceManager deviceManager;
}
