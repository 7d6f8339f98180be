/*
 * Receives the quality options loaded for one episode item and either asks the user to pick one or
 * plays the only one. With several qualities it shows a list dialog of labels, and the choice goes
 * to a kind 0 QualityPickerListener. Otherwise it plays the first option's URL through
 * ServerFragment.playEpisodeLink. The options field holds the episode's items, indexed by
 * position, not quality options.
 */
package app.ui.listeners2;

import android.content.Context;
import android.widget.Toast;

import com.cyvovex.R;

import java.util.ArrayList;
import java.util.List;

import downloader.Downloader;
import episodes.Episode;
import episodes.EpisodeItem;
import quality.QualityOption;

public final class QualitySelectionCallback2 implements Downloader.EpisodeTarget {
    public final ServerFragment owner;
    public final Episode item;
    public final List options;
    public final int position;

    public QualitySelectionCallback2(ServerFragment owner, Episode item, List options, int position) {
        this.owner = owner;
        this.item = item;
        this.options = options;
        this.position = position;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityOption> qualityOptions, boolean multipleQualities) {
        int i = 0;
        ServerFragment server = this.owner;
        if (multipleQualities) {
            if (qualityOptions != null) {
                // Labels follow option order, so row i in the dialog maps back to option i in the
                // picker; for example, tapping the third row plays qualityOptions.get(2).
                CharSequence[] qualities = new CharSequence[qualityOptions.size()];
                for (i = 0; i < qualityOptions.size(); i++) {
                    qualities[i] = qualityOptions.get(i).quality;
                }
                Context context = server.context;
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context,
                        R.style.MyAlertDialogTheme);
                builder.setTitle(server.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(qualities, new QualityPickerListener(this, this.item, qualityOptions, this.options, this.position));
                builder.show();
                return;
            }
            // A null list with multipleQualities set shows a plain toast and plays nothing.
            Toast.makeText(server.context, "NULL", Toast.LENGTH_SHORT).show();
            return;
        }
        // With a single quality the list must be non-null and non-empty, or this line throws.
        server.playEpisodeLink(this.item, qualityOptions.get(0).url, (EpisodeItem) this.options.get(this.position));
    }

    @Override
    public final void onError() {
        Toast.makeText(this.owner.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
