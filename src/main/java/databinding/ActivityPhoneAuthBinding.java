/*
 * Finds the phone check's inputs and buttons by id once, in the constructor, from a root inflated
 * elsewhere. These are the country code, the number and the send button, then the code step's
 * field with its verify and resend buttons.
 */
package databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyvovex.R;

import app.binding.ViewsOnlyBinding;

/**
 * The views of the phone check (activity_phone_auth): the country code and number with their send
 * button, then the code step shown once the code is sent.
 */
public final class ActivityPhoneAuthBinding extends ViewsOnlyBinding {
    @NonNull
    public final EditText countryCodeInput;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final View sendCodeButton;
    /**
     * The container of the code step. Hiding it also hides the code field and the verify and
     * resend buttons, provided the layout puts them inside it.
     */
    @NonNull
    public final View codeLayout;
    @NonNull
    public final EditText codeInput;
    @NonNull
    public final View verifyButton;
    @NonNull
    public final View resendCodeButton;

    public ActivityPhoneAuthBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        countryCodeInput = root.findViewById(R.id.country_code_input);
        phoneInput = root.findViewById(R.id.phone_input);
        sendCodeButton = root.findViewById(R.id.send_code_button);
        // The field name and the id differ: codeLayout reads R.id.code_step, so look for that id
        // when searching the layout.
        codeLayout = root.findViewById(R.id.code_step);
        codeInput = root.findViewById(R.id.code_input);
        verifyButton = root.findViewById(R.id.verify_button);
        resendCodeButton = root.findViewById(R.id.resend_code_button);
    }
}
