package com.cyvovex.ui.splash;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cyvovex.R;
import com.cyvovex.ui.base.BaseActivity;
import com.cyvovex.ui.login.LoginActivity;

import dagger.android.AndroidInjection;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import managers.TokenManager;
import paging.AnimeRepositoryHolder;
import settings.AppSettings;
import settings.Settings;

/**
 * The launcher: asks the server for the app settings, stores them, then opens the sign-in screen
 * when the settings require an account and none is stored, or else the main screen.
 */
public class SplashActivity extends AppCompatActivity {

    public AppSettings settingsManager;
    public AnimeRepositoryHolder mediaRepository;
    public TokenManager tokenManager;
    /** The key the settings are asked for before the server has given one. */
    public String apiKey;

    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        String storedKey = settingsManager.getSettings().getApiKey();
        String key = storedKey != null ? storedKey : apiKey;
        disposables.add(mediaRepository.apiService.fetchSettings(key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSettings, this::onError));
    }

    /** Stores the settings and opens the next screen. */
    final void onSettings(Settings settings) {
        settingsManager.saveSettings(settings);
        boolean signedIn = tokenManager.getToken().getAccessToken() != null;
        Class<?> next = settings.getLoginRequired() == 1 && !signedIn ? LoginActivity.class : BaseActivity.class;
        startActivity(new Intent(this, next));
        finish();
    }

    /** Without the settings the app cannot start: the error stays on screen. */
    final void onError(Throwable error) {
        ((TextView) findViewById(R.id.splash_status)).setText(getString(R.string.splash_error, error.getMessage()));
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }
}
