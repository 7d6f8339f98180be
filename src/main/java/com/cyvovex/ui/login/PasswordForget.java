package com.cyvovex.ui.login;

import androidx.appcompat.app.AppCompatActivity;

/** The screen that resets a forgotten password. */
public final class PasswordForget extends AppCompatActivity {

    /** The screen's views. */
    public databinding.ActivityPasswordForgetBinding binding;
    /** The subscriptions of the screen's earlier requests, cleared before a new reset. */
    public final io.reactivex.rxjava3.disposables.CompositeDisposable tokens = new io.reactivex.rxjava3.disposables.CompositeDisposable();
    /** The account state whose repository sends the reset. */
    public com.cyvovex.ui.viewmodels.LoginViewModel holder;
}
