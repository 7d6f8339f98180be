package app.binding;

import android.view.View;

/** The base of a binding with no views held as fields: only the root, found by the generated subclass. */
public abstract class SimpleBindingBase extends androidx.databinding.ViewDataBinding {
    protected SimpleBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
