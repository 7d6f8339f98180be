/*
 * Receives the quality links for a ServerFragment episode download and either downloads directly
 * or asks the user to pick a quality. In both paths the fixed index selects the EpisodeItem from
 * qualities. When the flag is true, QualityPickListener calls the owner's downloadEpisode once a
 * row is tapped, so the download then starts from the dialog instead of here.
 */
package app.ui.listeners2;

import android.content.Context;
import android.widget.Toast;

import com.cyvovex.R;

import java.util.List;

import episodes.Episode;
import episodes.EpisodeItem;
import downloader.Downloader;
import quality.QualityOption;

/** Stream-link quality callback for ServerFragment download flow. */
public final class StreamQualityCallback implements Downloader.EpisodeTarget {
    public final ServerFragment owner;
    public final Episode link;
    public final java.util.List qualities;
    public final int index;
    public StreamQualityCallback(ServerFragment owner, Episode link, List qualities, int index) { this.owner = owner; this.link = link; this.qualities = qualities; this.index = index; }

    @Override
    public final void onError() {
        Toast.makeText(owner.context, "Error", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onQualitiesLoaded(java.util.ArrayList<QualityOption> list, boolean z) {
        int count = 0;
        ServerFragment activity = owner;
        if (z) {
            // A null list with the flag set only shows a "NULL" toast.
            if (list != null) {
                // Labels are copied in list order, so dialog row n maps to list entry n.
                // QualityPickListener relies on this when it reads options.get(i).
                CharSequence[] playLinks = new CharSequence[list.size()];

                while (count < list.size()) {
                    playLinks[count] = list.get(count).label;
                    count++;
                }

                Context context = activity.context;
                androidx.appcompat.app.AlertDialog.Builder alertDialogBuilderSerieTv = new androidx.appcompat.app.AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                alertDialogBuilderSerieTv.setTitle(activity.context.getString(R.string.select_qualities));
                alertDialogBuilderSerieTv.setCancelable(true);
                QualityPickListener onClickListenerSerieTv = new QualityPickListener(this, link, list, qualities, index);
                alertDialogBuilderSerieTv.setItems(playLinks, onClickListenerSerieTv);
                alertDialogBuilderSerieTv.show();
            } else {
                Toast.makeText(activity.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Without a choice the first link is downloaded. For example, a list of two qualities
            // downloads entry 0 and ignores entry 1.
            String lnk = list.get(0).url;
            EpisodeItem item = (EpisodeItem) qualities.get(index);
            activity.downloadEpisode(link, lnk, item);
        }
    }
}
