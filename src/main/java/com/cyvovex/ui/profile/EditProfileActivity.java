package com.cyvovex.ui.profile;

import androidx.appcompat.app.AppCompatActivity;

/** The screen that edits the user's profile. */
public final class EditProfileActivity extends AppCompatActivity {
}
