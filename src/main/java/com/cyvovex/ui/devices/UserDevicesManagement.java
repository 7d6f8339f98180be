package com.cyvovex.ui.devices;

import androidx.appcompat.app.AppCompatActivity;

/** The screen that lists the devices signed in to the account. */
public final class UserDevicesManagement extends AppCompatActivity {
}
