package com.cyvovex.ui.register;

import androidx.appcompat.app.AppCompatActivity;

/** The screen shown once an account is registered. */
public final class RegistrationSucess extends AppCompatActivity {
}
