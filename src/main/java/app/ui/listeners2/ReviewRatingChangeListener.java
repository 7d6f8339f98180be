/*
 * Keeps a score label in step with four rating seek bars: when the BubbleSeekBar callback fires,
 * all four current progress values are combined through AppUtils.calculateRating and the result is
 * shown.
 */
package app.ui.listeners2;

import android.widget.TextView;

import app.core.AppUtils;
import com.xw.repo.BubbleSeekBar;

public final class ReviewRatingChangeListener implements BubbleSeekBar.k_2 {
    public final TextView scoreView;

    public final BubbleSeekBar ratingBar1;

    public final BubbleSeekBar ratingBar2;

    public final BubbleSeekBar ratingBar3;

    public final BubbleSeekBar ratingBar4;

    public ReviewRatingChangeListener(TextView textView, BubbleSeekBar bubbleSeekBar, BubbleSeekBar bubbleSeekBar2, BubbleSeekBar bubbleSeekBar3, BubbleSeekBar bubbleSeekBar4) {
        this.scoreView = textView;
        this.ratingBar1 = bubbleSeekBar;
        this.ratingBar2 = bubbleSeekBar2;
        this.ratingBar3 = bubbleSeekBar3;
        this.ratingBar4 = bubbleSeekBar4;
    }

    @Override // com.xw.repo.BubbleSeekBar.k_2
    public final void a() {
        // The int cast truncates rather than rounds, e.g. 7.9 shows as 7; the submit path rounds
        // instead and passes false as the last flag instead of true.
        this.scoreView.setText(Integer.toString((int) AppUtils.calculateRating(this.ratingBar1.getProgressFloat(), this.ratingBar2.getProgressFloat(), this.ratingBar3.getProgressFloat(), this.ratingBar4.getProgressFloat(), true)));
    }
}
