package com.cyvovex.ui.register;

import androidx.appcompat.app.AppCompatActivity;

/** The screen that registers an account. */
public final class RegisterActivity extends AppCompatActivity {
}
