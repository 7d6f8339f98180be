package com.cyvovex.ui.register;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.cyvovex.R;
import com.cyvovex.ui.viewmodels.RegisterViewModel;

import dagger.android.AndroidInjection;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import paging.FavoriteRepository;

/**
 * The screen that registers an account: a name, an email and a password are sent to the server,
 * which adds the account; then the success screen opens. A refusal (a taken email, a missing
 * field) leaves the form with a message.
 */
public final class RegisterActivity extends AppCompatActivity {
    public ViewModelProvider.Factory viewModelFactory;
    public FavoriteRepository repository;
    /** Holds the request's subscription, so it ends with the screen. */
    public RegisterViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(RegisterViewModel.class);
        findViewById(R.id.register_button).setOnClickListener(view -> register());
    }

    void register() {
        viewModel.disposables.add(repository.api.register(text(R.id.name_input), text(R.id.email_input), text(R.id.password_input))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(account -> {
                    startActivity(new Intent(this, RegistrationSucess.class));
                    finish();
                }, error -> Toast.makeText(this, R.string.register_failed, Toast.LENGTH_SHORT).show()));
    }

    private String text(int id) {
        return ((EditText) findViewById(id)).getText().toString().trim();
    }
}
