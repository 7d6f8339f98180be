package account;

import android.view.View;

import app.home.HomeFragment2;
import app.home.OptionClickListener;

/**
 * kind 1: the home drawer's sign-out button signs the user out, through the home screen's
 * sign-out action (OptionClickListener kind 1).
 */
public final class LogoutClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public LogoutClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        new OptionClickListener((HomeFragment2) target, 1).onClick(view);
    }
}
