/*
 * Recomputes a rating label from four bubble seek bars. Each time the library calls a(), it reads
 * the float progress of every bar, passes the four values with true to AppUtils.calculateRating,
 * and writes the result into the text view as an int.
 */
package app.ui.listeners2;

import android.widget.TextView;

import com.xw.repo.BubbleSeekBar;

import app.core.AppUtils;

public final class SeekBarProgressListener implements BubbleSeekBar.k_2 {
    public final TextView valueView;
    public final BubbleSeekBar firstSeekBar;
    public final BubbleSeekBar secondSeekBar;
    public final BubbleSeekBar thirdSeekBar;
    public final BubbleSeekBar fourthSeekBar;

    public SeekBarProgressListener(TextView valueView, BubbleSeekBar firstSeekBar, BubbleSeekBar secondSeekBar, BubbleSeekBar thirdSeekBar, BubbleSeekBar fourthSeekBar) {
        super();
        this.valueView = valueView;
        this.firstSeekBar = firstSeekBar;
        this.secondSeekBar = secondSeekBar;
        this.thirdSeekBar = thirdSeekBar;
        this.fourthSeekBar = fourthSeekBar;
    }

    @Override
    public final void a() {
        float first = firstSeekBar.getProgressFloat();
        float second = secondSeekBar.getProgressFloat();
        float third = thirdSeekBar.getProgressFloat();
        float fourth = fourthSeekBar.getProgressFloat();
        // The int cast drops the fraction, so a rating of 7.9 shows as 7.
        String tempo = Integer.toString((int) AppUtils.calculateRating(first, second, third, fourth, true));
        valueView.setText(tempo);
    }
}
