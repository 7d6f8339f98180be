/*
 * Keeps the dialog's two buttons, found by id under its root, as plain Views so any clickable view
 * type in the layout fits.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyvovex.R;

/** The views of the clear-my-list dialog (clear_mylist): its clear and close buttons. */
public final class ClearMylistBinding extends ViewsOnlyBinding {
    @NonNull
    public final View clearButton;
    @NonNull
    public final View closeButton;

    public ClearMylistBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // The fields take the ids bt_clear and bt_close under clearer names.
        clearButton = root.findViewById(R.id.bt_clear);
        closeButton = root.findViewById(R.id.bt_close);
    }
}
