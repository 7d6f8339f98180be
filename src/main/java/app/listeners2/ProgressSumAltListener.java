/*
 * Implements BubbleSeekBar.k_2 with a method a that reads the progress of four seek bars, passes
 * them with true to AppUtils.calculateRating and shows the result in a label as a whole number.
 */
package app.listeners2;

import android.widget.TextView;

import app.core.AppUtils;

import com.xw.repo.BubbleSeekBar;

public final class ProgressSumAltListener implements BubbleSeekBar.k_2 {
    public final TextView label;
    public final BubbleSeekBar seekBar1;
    public final BubbleSeekBar seekBar2;
    public final BubbleSeekBar seekBar3;
    public final BubbleSeekBar seekBar4;

    public ProgressSumAltListener(final TextView label, final BubbleSeekBar seekBar1, final BubbleSeekBar seekBar2,
                    final BubbleSeekBar seekBar3, final BubbleSeekBar seekBar4) {
        this.label = label;
        this.seekBar1 = seekBar1;
        this.seekBar2 = seekBar2;
        this.seekBar3 = seekBar3;
        this.seekBar4 = seekBar4;
    }

    @Override
    public final void a() {
        // All four bars are read on each call, so the label shows the current combined value; if
        // the result is fractional, the int cast truncates it, and 7.8 shows as 7.
        final int sum = (int) AppUtils.calculateRating(
                this.seekBar1.getProgressFloat(), this.seekBar2.getProgressFloat(),
                this.seekBar3.getProgressFloat(), this.seekBar4.getProgressFloat(), true
        );
        this.label.setText(Integer.toString(sum));
    }
}
