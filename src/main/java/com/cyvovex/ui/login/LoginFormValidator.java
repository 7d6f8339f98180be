package com.cyvovex.ui.login;

import android.util.Patterns;

import com.cyvovex.R;
import com.google.android.material.textfield.TextInputLayout;

import databinding.ActivityLoginBinding;

/**
 * Checks the sign-in form: the email must look like an address and the password must not be
 * empty. Each field that fails shows its error until clear().
 */
public final class LoginFormValidator {
    public final ActivityLoginBinding binding;

    public LoginFormValidator(ActivityLoginBinding binding) {
        this.binding = binding;
    }

    public void clear() {
        binding.emailInput.setError(null);
        binding.passwordInput.setError(null);
    }

    /** True when both fields pass; every failing field gets its error. */
    public boolean validate() {
        boolean emailValid = Patterns.EMAIL_ADDRESS.matcher(text(binding.emailInput)).matches();
        boolean passwordValid = !text(binding.passwordInput).isEmpty();
        if (!emailValid) {
            binding.emailInput.setError(binding.emailInput.getContext().getString(R.string.invalid_email));
        }
        if (!passwordValid) {
            binding.passwordInput.setError(binding.passwordInput.getContext().getString(R.string.password_required));
        }
        return emailValid && passwordValid;
    }

    private static String text(TextInputLayout input) {
        return input.getEditText().getText().toString().trim();
    }
}
