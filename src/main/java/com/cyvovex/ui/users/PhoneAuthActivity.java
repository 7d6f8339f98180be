package com.cyvovex.ui.users;

import androidx.appcompat.app.AppCompatActivity;

/** The screen that signs in with a phone number. */
public final class PhoneAuthActivity extends AppCompatActivity {
}
