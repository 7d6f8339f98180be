// Stand-in for the BubbleSeekBar library's seek bar (com.xw.repo:bubbleseekbar), which no served
// registry has: a platform SeekBar the user drags over a 0..10 score, with the members the app calls.
package com.xw.repo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class BubbleSeekBar extends SeekBar {
    private k_2 listener;

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(10);
        // Each move of the thumb (drag or set) tells the app's listener.
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null) {
                    listener.a();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /** Where the user left the thumb. */
    public float getProgressFloat() {
        return getProgress();
    }

    public void setOnProgressChangedListener(k_2 listener) {
        this.listener = listener;
    }

    /** The library's progress listener, under the name the app calls: told when the progress moves. */
    public interface k_2 {
        void a();
    }
}
