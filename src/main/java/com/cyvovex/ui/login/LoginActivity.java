package com.cyvovex.ui.login;

import androidx.appcompat.app.AppCompatActivity;

/** The sign-in screen. */
public final class LoginActivity extends AppCompatActivity {
}
