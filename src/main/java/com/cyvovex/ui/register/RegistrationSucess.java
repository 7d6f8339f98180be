package com.cyvovex.ui.register;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.cyvovex.R;
import com.cyvovex.ui.login.LoginActivity;

/** The screen shown once an account is registered; its button opens the sign-in screen in its place. */
public final class RegistrationSucess extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_success);
        findViewById(R.id.sign_in_button).setOnClickListener(view -> {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        });
    }
}
