/*
 * One click listener serving two unrelated roles chosen by kind, with its three fields cast
 * differently for each role. Kind 0 streams a LatestEpisodes entry from an EpisodeDetailsActivity
 * and then hides the dialog. Any other kind swaps a row of widgets, showing the TextView and
 * hiding the Button and ImageButton.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import app.core.AppUtils;
import app.home.HomeFragment2;
import com.cyvovex.data.model.episode.LatestEpisodes;
import com.cyvovex.ui.seriedetails.EpisodeDetailsActivity;
import playback.PlaybackData;

public final class EpisodeButtonClickListener implements View.OnClickListener {
    public final Object button;
    public final int kind;

    /**
     * Holds an EpisodeDetailsActivity for kind 0 and a TextView otherwise; both implement
     * KeyEvent.Callback.
     */
    public final KeyEvent.Callback view;

    /**
     * Holds a Dialog for kind 0 and an ImageButton otherwise; both implement KeyEvent.Callback.
     */
    public final KeyEvent.Callback dialog;

    public EpisodeButtonClickListener(KeyEvent.Callback view, Object button, KeyEvent.Callback dialog, int kind) {
        this.kind = kind;
        this.view = view;
        this.button = button;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                int loadState = EpisodeDetailsActivity.loadState;
                EpisodeDetailsActivity episodeDetailsActivity = (EpisodeDetailsActivity) this.view;
                LatestEpisodes latestEpisodes = (LatestEpisodes) button;
                // The link and the entry come from the same LatestEpisodes object.
                AppUtils.startEpisodeStreaming(episodeDetailsActivity, latestEpisodes.getLink(), latestEpisodes);
                ((Dialog) dialog).hide();
                break;
            }
            default: {
                PlaybackData.ScreenStateCompanion screenState = HomeFragment2.screenState;
                TextView textView = (TextView) this.view;
                Button actionButton = (Button) button;
                KeyEvent.Callback view3 = dialog;
                // VISIBLE and GONE are set together, so the text takes the place of both buttons
                // in the layout.
                textView.setVisibility(View.VISIBLE);
                actionButton.setVisibility(View.GONE);
                ((ImageButton) view3).setVisibility(View.GONE);
                break;
            }
        }
    }
}
