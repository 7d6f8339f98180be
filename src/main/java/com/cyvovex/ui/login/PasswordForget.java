package com.cyvovex.ui.login;

import androidx.appcompat.app.AppCompatActivity;

/** The screen that resets a forgotten password. */
public final class PasswordForget extends AppCompatActivity {
}
