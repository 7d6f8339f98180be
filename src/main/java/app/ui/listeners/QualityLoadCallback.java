/*
 * Receives the quality options found for a stream link and turns them into a load. For a movie it
 * shows a cancelable dialog listing each quality's label, and a tap there goes to
 * QualityChoiceListener. Otherwise it loads the first option's URL straight away. A missing list
 * shows a "NULL" toast, and a failed lookup shows "Error".
 */
package app.ui.listeners;

import android.widget.Toast;

import com.cyvovex.R;

import downloader.Downloader;
import java.util.ArrayList;
import quality.QualityOption;
import streams.StreamLink;

public final class QualityLoadCallback implements Downloader.EpisodeTarget {

    public final DownloadHelper.DownloadItem2 holder;
    public final StreamLink item;

    public QualityLoadCallback(final DownloadHelper.DownloadItem2 holder, final StreamLink item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onQualitiesLoaded(final ArrayList<QualityOption> qualities, final boolean movie) {
        final StreamLink item = this.item;
        final DownloadHelper.DownloadItem2 holder = this.holder;
        // For a movie, an empty but non-null list still opens the dialog, just with no rows.
        if (movie) {
            if (qualities != null) {
                int i = 0;
                // Labels are copied in list order, so a dialog row index maps back to the same
                // QualityOption.
                final CharSequence[] items = new CharSequence[qualities.size()];
                while (i < qualities.size()) {
                    items[i] = qualities.get(i).label;
                    ++i;
                }
                // The dialog is built on the helper's context with the app's alert dialog style.
                final androidx.appcompat.app.AlertDialog.Builder title = new androidx.appcompat.app.AlertDialog.Builder(holder.helper.context, R.style.MyAlertDialogTheme);
                title.setTitle(holder.helper.context.getString(R.string.select_qualities));
                title.setCancelable(true);
                title.setItems(items, new QualityChoiceListener(this, item, qualities));
                title.show();
            }
            else {
                Toast.makeText(holder.helper.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        }
        else {
            // When movie is false, the first quality loads at once. A null or empty list is
            // reported here.
            if (qualities == null || qualities.isEmpty()) {
                Toast.makeText(holder.helper.context, "NULL", Toast.LENGTH_SHORT).show();
                return;
            }
            DownloadHelper.DownloadItem2.loadLink(holder, item, qualities.get(0).url);
        }
    }

    @Override
    public final void onError() {
        Toast.makeText(this.holder.helper.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
