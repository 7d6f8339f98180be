/*
 * Binding for a payment method row that has no data variables; it only manages a dirty flag so the
 * framework's rebind cycle can run and report completion. invalidateAll sets bit 0x1 and requests
 * a rebind, and executeBindings clears the flag without touching any view. setVariable reports
 * every id as accepted without storing anything.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

public final class PaymentMethodBinding extends SimpleBindingBase {

    public long mDirtyFlags;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Associates three layout ids with slot numbers 1 to 3 for view lookup.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cyvovex.R.id.lyt_parent, 1);
        sViewsWithIds.put(com.cyvovex.R.id.cardview_payment, 2);
        sViewsWithIds.put(com.cyvovex.R.id.image, 3);
    }

    public PaymentMethodBinding(Object bindingComponent, View root, int simple) {
        super(bindingComponent, root, simple);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
