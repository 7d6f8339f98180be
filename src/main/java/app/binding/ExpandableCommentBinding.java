/*
 * Shows one nullable string in the comment TextView of an expandable comment row, using a
 * dirty-flag word to batch updates. setComment, or setVariable with id 5, stores the text, sets
 * bit 0x1 and requests a rebind. invalidateAll sets bit 0x2 instead. executeBindings later takes
 * and clears the flags under the lock and writes the text when either bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.cyvovex.ui.downloadmanager.ui.customview.ExpansionHeader;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class ExpandableCommentBinding extends CommentBindingBase {

    /**
     * Pending-change bits, read and written only under this object's lock. It starts at zero, so
     * nothing is pending until a setter or invalidateAll runs.
     */
    public long mDirtyFlags;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cyvovex.R.id.expansion_header, 2);
        sViewsWithIds.put(com.cyvovex.R.id.expandable_layout, 3);
        sViewsWithIds.put(com.cyvovex.R.id.divider1, 4);
        sViewsWithIds.put(com.cyvovex.R.id.divider2, 5);
        sViewsWithIds.put(com.cyvovex.R.id.layout_comment, 6);
        sViewsWithIds.put(com.cyvovex.R.id.comment, 7);
    }

    public ExpandableCommentBinding(Object bindingComponent, View root, TextView comment,  View divider1,  View divider2,  ExpandableLayout expandableLayout,  ExpansionHeader expansionHeader) {
        super(bindingComponent, root, comment, divider1, divider2, expandableLayout, expansionHeader);
    }
    @Override
    public final void setComment(@Nullable java.lang.String Comment) {

        this.comment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Taking and clearing the flags inside the lock means a setComment that arrives during the
        // update sets fresh bits for the next pass instead of being lost. Example: invalidateAll
        // leaves 0x2, and 0x2 & 0x3 is nonzero, so the current text is written even if setComment
        // was never called.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String comment = this.comment;
        if ((dirtyFlags & 0x3L) != 0) {
            adapters.BindingAdapters
                .setText(this.commentView, comment);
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
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id of the comment variable; any other id returns false, so the caller knows it
        // was not handled.
        if (5 == variableId) {
            setComment((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /* flag mapping
        flag 0 (0x1L): comment
        flag 1 (0x2L): null
    flag mapping end*/
}
