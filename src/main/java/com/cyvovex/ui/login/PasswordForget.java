package com.cyvovex.ui.login;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.cyvovex.R;

import app.ui.actions.ActivityClickListener;
import dagger.android.AndroidInjection;

/**
 * The screen that resets a forgotten password: the account's email, the reset code and the new
 * password twice. Its send button (ActivityClickListener) sends them; the answer shows the
 * password-updated dialog or the error dialog.
 */
public final class PasswordForget extends AppCompatActivity {

    /** The screen's views. */
    public databinding.ActivityPasswordForgetBinding binding;
    /** The subscriptions of the screen's earlier requests, cleared before a new reset. */
    public final io.reactivex.rxjava3.disposables.CompositeDisposable tokens = new io.reactivex.rxjava3.disposables.CompositeDisposable();
    /** The account state whose repository sends the reset. */
    public com.cyvovex.ui.viewmodels.LoginViewModel holder;
    /** The graph's view model factory. */
    public ViewModelProvider.Factory viewModelFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_password_forget);
        holder = new ViewModelProvider(this, viewModelFactory).get(com.cyvovex.ui.viewmodels.LoginViewModel.class);
        findViewById(R.id.reset_button).setOnClickListener(new ActivityClickListener(this, 1));
    }
}
