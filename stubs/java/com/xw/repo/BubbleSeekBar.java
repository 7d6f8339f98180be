// Stand-in for the BubbleSeekBar library's seek bar (com.xw.repo:bubbleseekbar), which no served
// registry has: a plain View holding a progress value, with the members the app calls.
package com.xw.repo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class BubbleSeekBar extends View {
    private float progress;
    private k_2 listener;

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getProgressFloat() {
        return progress;
    }

    public void setOnProgressChangedListener(k_2 listener) {
        this.listener = listener;
    }

    /** The library's progress listener, under the name the app calls: told when the progress moves. */
    public interface k_2 {
        void a();
    }
}
