package androidx.fragment.app;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

/**
 * Prepares a dialog's window for the app's own layout.
 */
public final class DialogWindowHelper {

    /**
     * Gives the window a plain background of the given color (0 is transparent, so only the
     * layout is drawn) and returns new layout params for it.
     */
    public static WindowManager.LayoutParams c(Window window, int backgroundColor) {
        window.setBackgroundDrawable(new ColorDrawable(backgroundColor));
        return new WindowManager.LayoutParams();
    }
}
