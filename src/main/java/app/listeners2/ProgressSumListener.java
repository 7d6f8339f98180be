/*
 * Implements BubbleSeekBar.k_2: its method a combines the progress of four seek bars through
 * AppUtils.calculateRating with true and writes the outcome into a label.
 */
package app.listeners2;

import android.widget.TextView;

import app.core.AppUtils;

import com.xw.repo.BubbleSeekBar;

public final class ProgressSumListener implements BubbleSeekBar.k_2 {
    public final TextView label;
    public final BubbleSeekBar seekBar1;
    public final BubbleSeekBar seekBar2;
    public final BubbleSeekBar seekBar3;
    public final BubbleSeekBar seekBar4;

    public ProgressSumListener(final TextView label, final BubbleSeekBar seekBar1, final BubbleSeekBar seekBar2,
                 final BubbleSeekBar seekBar3, final BubbleSeekBar seekBar4) {
        this.label = label;
        this.seekBar1 = seekBar1;
        this.seekBar2 = seekBar2;
        this.seekBar3 = seekBar3;
        this.seekBar4 = seekBar4;
    }

    @Override
    public final void a() {
        // Every call reads all four bars again instead of keeping a running total; the int cast
        // drops any fraction, so a result of 6.5 displays as 6.
        final int sum = (int) AppUtils.calculateRating(
                this.seekBar1.getProgressFloat(), this.seekBar2.getProgressFloat(),
                this.seekBar3.getProgressFloat(), this.seekBar4.getProgressFloat(), true
        );
        this.label.setText(Integer.toString(sum));
    }
}
