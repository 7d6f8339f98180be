package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyvovex.R;
import com.google.android.material.textfield.TextInputLayout;

import app.binding.ViewsOnlyBinding;

/** The views of the sign-in screen (activity_login): the form's two fields and the loader. */
public final class ActivityLoginBinding extends ViewsOnlyBinding {
    @NonNull
    public final LinearLayout formContainer;
    @NonNull
    public final TextInputLayout emailInput;
    @NonNull
    public final TextInputLayout passwordInput;
    @NonNull
    public final ProgressBar loader;

    public ActivityLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        formContainer = root.findViewById(R.id.form_container);
        emailInput = root.findViewById(R.id.email_input);
        passwordInput = root.findViewById(R.id.password_input);
        loader = root.findViewById(R.id.loader);
        formLayout = formContainer;
        verifyLayout = root.findViewById(R.id.verify_layout);
    }

    /** The form's sign-in button (clicked for the user by GenresClickListener). */
    @NonNull
    public final Button loginButton = getRoot().findViewById(R.id.login_button);
    // Views used by app.ui.listeners2.ResultObserver (the purchase-code step before the form).

    /** The sign-in form: the same view as formContainer. */
    @NonNull
    public final LinearLayout formLayout;

    /** The purchase-code step shown before the sign-in form. */
    @NonNull
    public final LinearLayout verifyLayout;
}
