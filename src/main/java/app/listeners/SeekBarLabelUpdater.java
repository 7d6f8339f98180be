/*
 * Updates a label with a combined score whenever the BubbleSeekBar callback a() fires. It reads
 * the float progress of all four bars, passes them with true to AppUtils.calculateScore, and casts
 * the result to int, dropping the fraction, so 6.4 appears as 6.
 */
package app.listeners;

import android.widget.TextView;

import app.core.AppUtils;

import com.xw.repo.BubbleSeekBar;

public final class SeekBarLabelUpdater implements BubbleSeekBar.k_2 {

    public final TextView label;
    public final BubbleSeekBar firstSeekBar;
    public final BubbleSeekBar secondSeekBar;
    public final BubbleSeekBar thirdSeekBar;
    public final BubbleSeekBar fourthSeekBar;

    public SeekBarLabelUpdater(TextView label, BubbleSeekBar firstSeekBar, BubbleSeekBar secondSeekBar, BubbleSeekBar thirdSeekBar, BubbleSeekBar fourthSeekBar) {
        this.label = label;
        this.firstSeekBar = firstSeekBar;
        this.secondSeekBar = secondSeekBar;
        this.thirdSeekBar = thirdSeekBar;
        this.fourthSeekBar = fourthSeekBar;
    }

    @Override
    public final void a() {
        // All four bars are read on every call, so one instance gives the same text no matter
        // which bar changed.
        String scoreText = Integer.toString((int) AppUtils.calculateScore(
                firstSeekBar.getProgressFloat(),
                secondSeekBar.getProgressFloat(),
                thirdSeekBar.getProgressFloat(),
                fourthSeekBar.getProgressFloat(),
                true
        ));
        label.setText(scoreText);
    }
}
