/*
 * Writes the same truncated rating total as RatingTotalListener into resultView, and
 * DetailsClickListener attaches it to the characters bar. Its callback reads all four bars,
 * including the hidden one, so the text reflects all four whichever of the two bars is moved.
 */
package app.listeners;

import android.widget.TextView;

import app.core.AppUtils;
import com.xw.repo.BubbleSeekBar;

public final class RatingTotalTextListener implements BubbleSeekBar.k_2 {
    public final TextView resultView;
    public final BubbleSeekBar storyBar;
    public final BubbleSeekBar charactersBar;
    public final BubbleSeekBar motionsBar;
    public final BubbleSeekBar musicBar;
    public RatingTotalTextListener(TextView resultView,
                          BubbleSeekBar storyBar, BubbleSeekBar charactersBar, BubbleSeekBar motionsBar,BubbleSeekBar musicBar) {
        this.resultView = resultView;
        this.storyBar = storyBar;
        this.charactersBar = charactersBar;
        this.motionsBar = motionsBar;
        this.musicBar = musicBar;
    }

    @Override
    public final void a() {
        float story = this.storyBar.getProgressFloat();
        float characters = this.charactersBar.getProgressFloat();
        float motions = this.motionsBar.getProgressFloat();
        float music = this.musicBar.getProgressFloat();
        // Truncation means 8.99 appears as "8", while RatingSubmitListener rounds the value it
        // sends.
        String total = Integer.toString((int)AppUtils.calculateRating(story, characters, motions, music, true));
        this.resultView.setText(total);
    }
}
