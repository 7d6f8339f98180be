package com.cyvovex.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.cyvovex.R;
import com.cyvovex.ui.register.RegisterActivity;
import com.cyvovex.ui.viewmodels.LoginViewModel;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.paypal.pyplcheckout.ui.feature.home.customviews.NavigationClickListener;
import com.paypal.pyplcheckout.ui.feature.home.customviews.a_2;

import app.settings.listeners.ActionClickListener;
import dagger.android.AndroidInjection;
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

    /** The graph's view model factory (the sign-in answer goes through LoginViewModel's repository). */
    public ViewModelProvider.Factory viewModelFactory;

    /**
     * The form's buttons: sign in (ActionClickListener checks the form and sends it), Google
     * sign-in, the website link, and the links to the password reset and sign-up screens.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        validator = new LoginFormValidator(binding);
        authViewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);
        googleSignInClient = GoogleSignIn.getClient(this, new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build());
        binding.loginButton.setOnClickListener(new ActionClickListener(this, 5));
        findViewById(R.id.google_sign_in).setOnClickListener(new a_2(this, 4));
        findViewById(R.id.website_link).setOnClickListener(new NavigationClickListener(this, 4));
        findViewById(R.id.forgot_password).setOnClickListener(view -> startActivity(new Intent(this, PasswordForget.class)));
        findViewById(R.id.register_link).setOnClickListener(view -> startActivity(new Intent(this, RegisterActivity.class)));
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
