package input;

import android.view.View;

/**
 * The view that text input is connected to.
 */
public final class InputHost {
    public final View view;

    public InputHost(View view) {
        this.view = view;
    }
}
