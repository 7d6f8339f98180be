/*
 * Receives the quality options found for one download link and turns them into a download through
 * the holder's handleLink. With several options it shows a themed dialog listing each option's
 * label and leaves the pick to SourceChoiceListener. With one, it downloads that option's url at
 * once. A failed lookup only shows a short toast.
 */
package app.ui.listeners;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.cyvovex.R;

import java.util.ArrayList;

import downloader.Downloader;
import quality.QualityOption;
import streams.StreamLink;

/**
 * Told the sources found for a download link (app.listeners.MultiClickListener kind 1): several
 * are offered in a list (SourceChoiceListener), a single one is downloaded at once.
 */
public final class DownloadListener implements Downloader.EpisodeTarget {
    public final DownloadHelper.DownloadItem2 holder;
    public final StreamLink item;

    public DownloadListener(DownloadHelper.DownloadItem2 holder, StreamLink item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onQualitiesLoaded(ArrayList<QualityOption> sources, boolean several) {
        if (several) {
            CharSequence[] names = sources.stream().map(source -> source.label).toArray(CharSequence[]::new);
            new AlertDialog.Builder(holder.helper.context, R.style.MyAlertDialogTheme).setTitle(R.string.select_qualities)
                    .setItems(names, new SourceChoiceListener(this, item, sources)).show();
        } else {
            // A null or empty list ends here with a short toast, so get(0) below is reached only
            // when at least one option exists.
            if (sources == null || sources.isEmpty()) {
                Toast.makeText(holder.helper.context, "NULL", Toast.LENGTH_SHORT).show();
                return;
            }
            holder.handleLink(item, sources.get(0).url);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(holder.helper.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
