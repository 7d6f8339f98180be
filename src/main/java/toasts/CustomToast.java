package toasts;

import android.content.Context;
import android.view.WindowManager;
import android.widget.Toast;

import app.callbacks.FailureCallback;

/**
 * A short toast whose failure to show (a window token already gone, as happens on API 25) goes to
 * the callback instead of crashing the screen.
 */
public final class CustomToast {
    public final Toast toast;
    public FailureCallback callback;

    public CustomToast(Toast toast) {
        this.toast = toast;
    }

    public static CustomToast makeText(Context context, CharSequence text) {
        return new CustomToast(Toast.makeText(context, text, Toast.LENGTH_SHORT));
    }

    public void setCallback(FailureCallback callback) {
        this.callback = callback;
    }

    public void show() {
        try {
            toast.show();
        } catch (WindowManager.BadTokenException e) {
            if (callback != null) {
                callback.onFailure();
            }
        }
    }
}
