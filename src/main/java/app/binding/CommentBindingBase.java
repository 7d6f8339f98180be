/*
 * Abstract data binding that stores the comment views a subclass passes in and a nullable comment
 * string; setComment is left to the subclass.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvovex.ui.downloadmanager.ui.customview.ExpansionHeader;

import net.cachapa.expandablelayout.ExpandableLayout;

/** The views and the bound comment text of an expandable comment; ExpandableCommentBinding binds it. */
public abstract class CommentBindingBase extends ViewDataBinding {
    public final TextView commentView;
    public final View divider1;
    public final View divider2;
    public final ExpandableLayout expandableLayout;
    public final ExpansionHeader expansionHeader;
    @Nullable
    public String comment;

    protected CommentBindingBase(Object bindingComponent, View root, TextView comment, View divider1, View divider2,
                                 ExpandableLayout expandableLayout, ExpansionHeader expansionHeader) {
        // bindingComponent is cast from Object, so a non-null value of another type throws
        // ClassCastException; 0 means no observable fields.
        super((DataBindingComponent) bindingComponent, root, 0);
        // The parameter named comment is a TextView and goes to commentView; the field comment
        // holds the bound string instead.
        this.commentView = comment;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.expandableLayout = expandableLayout;
        this.expansionHeader = expansionHeader;
    }

    public abstract void setComment(@Nullable String comment);
}
