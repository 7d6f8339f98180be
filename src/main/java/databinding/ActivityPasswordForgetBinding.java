package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyvovex.R;
import com.google.android.material.textfield.TextInputLayout;

import app.binding.ViewsOnlyBinding;

/**
 * The views of the password reset screen that its listeners bind: the form's fields, the form
 * and the progress shown while the reset runs.
 */
public final class ActivityPasswordForgetBinding extends ViewsOnlyBinding {
    @NonNull
    public final TextInputLayout headerLayout;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final TextInputLayout passwordLayout;
    @NonNull
    public final TextInputLayout confirmLayout;
    @NonNull
    public final TextInputLayout codeLayout;
    @NonNull
    public final View formView;
    @NonNull
    public final View progressView;

    public ActivityPasswordForgetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // The new password's field: the error cleared before a new reset.
        headerLayout = root.findViewById(R.id.password_layout);
        emailLayout = root.findViewById(R.id.email_layout);
        passwordLayout = root.findViewById(R.id.password_layout);
        confirmLayout = root.findViewById(R.id.confirm_layout);
        codeLayout = root.findViewById(R.id.code_layout);
        formView = root.findViewById(R.id.form_view);
        progressView = root.findViewById(R.id.progress_view);
    }
}
