package com.cyvovex.ui.downloadmanager.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The header row above an expandable section (the expandable comment's header). */
public class ExpansionHeader extends LinearLayout {
    public ExpansionHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
