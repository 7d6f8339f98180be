package com.cyvovex.ui.login;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.cyvovex.R;
import com.cyvovex.ui.viewmodels.LoginViewModel;

import databinding.ActivityLoginBinding;
import managers.AuthManager;
import managers.TokenManager;
import settings.AppSettings;

/** The sign-in screen: an email and password form over the account repository. */
public final class LoginActivity extends AppCompatActivity {
    public ActivityLoginBinding binding;
    public LoginFormValidator validator;
    public LoginViewModel authViewModel;
    public AppSettings settingsManager;
    public AuthManager authManager;
    public TokenManager tokenManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        validator = new LoginFormValidator(binding);
    }

    /** Closes the soft keyboard of the focused field, if one is open. */
    public void hideKeyboard() {
        View focused = getCurrentFocus();
        if (focused != null) {
            InputMethodManager keyboard = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            keyboard.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
    }

    /** The Google sign-in client whose intent the Google button starts (request code 9002). */
    public com.google.android.gms.auth.api.signin.GoogleSignInClient googleSignInClient;

    // Members used by app.ui.listeners2.ResultObserver (the purchase-code answer).

    /** The app's preferences, where the checked server value is kept. */
    public android.content.SharedPreferences sharedPreferences;
    public android.content.SharedPreferences.Editor sharedPreferencesEditor;

    /** Ends sign-in for a user who already holds a token: opens the main screen and closes this one. */
    public void completeLogin() {
        startActivity(new android.content.Intent(this, com.cyvovex.ui.base.BaseActivity.class));
        finish();
    }
}
