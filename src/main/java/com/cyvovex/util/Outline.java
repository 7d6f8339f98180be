package com.cyvovex.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The large rank number drawn over the poster of a top-ten card (movie_item).
 */
public final class Outline extends AppCompatTextView {

    public Outline(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
