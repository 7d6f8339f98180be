/*
 * Wraps an inflated profile item in its binding: the constructor looks each view up once by id and
 * tags the root, and inflate builds the view from the layout; the data binding hooks below do
 * nothing, because the binding holds no variables.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvovex.R;

/** The binding of a profile item (item_profile): finds its six views by id; nothing is rebound. */
public final class ProfileItemBindingImpl extends ProfileItemBinding {

    public ProfileItemBindingImpl(@NonNull View root) {
        super(null, root, root.findViewById(R.id.background), root.findViewById(R.id.container), root.findViewById(R.id.title),
                root.findViewById(R.id.subtitle), root.findViewById(R.id.caption), root.findViewById(R.id.avatar));
        // Stores this binding as the root's tag, so it can later be found again from the view.
        setRootTag(root);
    }

    public static ProfileItemBindingImpl inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // With attachToRoot false, the parent only supplies layout parameters, and adding the view
        // to it is left to the caller.
        return new ProfileItemBindingImpl(inflater.inflate(R.layout.item_profile, parent, false));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
