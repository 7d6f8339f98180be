package clicks;

import android.view.View;

import com.cyvovex.ui.login.PasswordForget;

/**
 * Kind 5: the password-updated dialog's close button; leaves the password screen.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ButtonClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ((PasswordForget) target).finish();
    }
}
