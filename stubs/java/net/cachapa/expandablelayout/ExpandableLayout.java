// Stand-in for the ExpandableLayout library's view (net.cachapa:expandablelayout), which no served
// registry has: a plain FrameLayout that stays expanded.
package net.cachapa.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {
    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
