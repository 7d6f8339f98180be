/*
 * Receives the quality list for a Media from Downloader. It either lets the user pick one in a
 * dialog or streams the first entry straight away through the presenter's startStream.
 */
package app.ads;

import android.widget.Toast;

import com.cyvovex.R;
import com.cyvovex.data.local.entity.Media;

import java.util.ArrayList;

import downloader.Downloader;
import quality.QualityOption;

public final class QualityPickCallback implements Downloader.EpisodeTarget {
    public final QualityChoiceListener2 presenter;
    public final Media media;

    public QualityPickCallback(QualityChoiceListener2 presenter, Media media) {
        this.presenter = presenter;
        this.media = media;
    }

    @Override
    public final void onQualitiesLoaded(ArrayList<QualityOption> qualities, boolean useDialog) {
        Media media = this.media;
        int i = 0;
        QualityChoiceListener2 presenter = this.presenter;
        if (useDialog) {
            if (qualities != null) {
                // Labels are built in list order, so dialog row i matches qualities.get(i); for
                // example, options 480p and 720p give two rows, and the second row is index 1.
                CharSequence[] listItems = new CharSequence[qualities.size()];
                for (i = 0; i < qualities.size(); i++) {
                    listItems[i] = qualities.get(i).quality;
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(presenter.context,
                        R.style.MyAlertDialogTheme);
                builder.setTitle(presenter.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // The click listener gets the callback, the media and the full list, so the tapped
                // row can be mapped back to its option.
                builder.setItems(listItems, new MediaQualityClickListener(this, media, qualities, 0));
                builder.show();
            } else {
                // A null list with the dialog flag shows a plain NULL toast and starts nothing.
                Toast.makeText(presenter.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Without the dialog, the first option's url is used, so the list must be non-null and
            // non-empty here.
            presenter.startStream(media, qualities.get(0).url);
        }
    }

    @Override
    public final void onError() {
        Toast.makeText(presenter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
