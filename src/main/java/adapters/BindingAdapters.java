package adapters;

import android.text.TextUtils;
import android.widget.TextView;

/** The setters the hand-written bindings call to put a bound value on a view. */
public final class BindingAdapters {

    private BindingAdapters() {
    }

    /** Sets the text unless the view already shows the same (null counts as empty). */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (TextUtils.equals(text == null ? "" : text, old)) {
            return;
        }
        view.setText(text);
    }
}
