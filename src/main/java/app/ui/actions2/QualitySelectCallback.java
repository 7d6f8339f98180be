/*
 * Receives the quality list for an episode and either plays it at once or lets the user choose.
 * With a single quality, the first entry's URL goes straight to parent.playEpisode. Otherwise a
 * cancelable dialog lists each option's label and hands the choice to StreamPickerDialogListener.
 * Errors and a null multi-quality list only show a toast.
 */
package app.ui.actions2;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import downloader.Downloader;
import quality.QualityOption;
import timber.log.Timber;
import app.ui.actions2.EpisodeAdLoader.AdRewardCallbacks;
import app.ui.listeners2.StreamPickerDialogListener;

import com.cyvovex.R;
import com.cyvovex.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

public final class QualitySelectCallback implements Downloader.EpisodeTarget {
    public final LatestEpisodes episodes;
    public final AdRewardCallbacks parent;

    public QualitySelectCallback(AdRewardCallbacks parent, LatestEpisodes episodes) {
        this.parent = parent;
        this.episodes = episodes;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean isMultiQuality) {
        final LatestEpisodes episodes = this.episodes;
        final AdRewardCallbacks parent = this.parent;

        // When isMultiQuality is false, the list must hold at least one option, because entry 0 is
        // read without a size check.
        if (!isMultiQuality) {
            parent.playEpisode(0, episodes, qualities.get(0).url);
            Timber.e("URL IS :%s", qualities.get(0).url);
        } else {
            if (qualities != null) {
                final CharSequence[] items = new CharSequence[qualities.size()];
                // Labels keep the list's order, so dialog row i maps to qualities.get(i).
                for (int i = 0; i < qualities.size(); i++) items[i] = qualities.get(i).label;

                final AlertDialog.Builder builder = new AlertDialog.Builder(parent.adLoader.context, R.style.MyAlertDialogTheme);
                builder.setTitle(parent.adLoader.context.getString(R.string.select_qualities));
                builder.setCancelable(true);

                builder.setItems(items, new StreamPickerDialogListener(this, qualities, episodes, 1));

                builder.show();
            } else {
                Toast.makeText(parent.adLoader.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onError() {
        Toast.makeText(parent.adLoader.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
