package clicks;

import android.content.Intent;
import android.view.View;

import com.cyvovex.ui.login.LoginActivity;
import com.cyvovex.ui.login.PasswordForget;

/**
 * Kind 3: the password-updated dialog's sign-in button; opens the sign-in screen in place of the
 * password screen.
 */
public final class ScreenClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ScreenClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        PasswordForget activity = (PasswordForget) target;
        activity.startActivity(new Intent(activity, LoginActivity.class));
        activity.finish();
    }
}
