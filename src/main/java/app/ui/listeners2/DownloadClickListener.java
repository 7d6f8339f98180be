/*
 * Gates the download of one episode behind three checks before passing the episode and its
 * position to the holder's requestDownload.
 */
package app.ui.listeners2;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.cyvovex.R;

import episodes.Episode;

/** Download button listener that checks settings, login and availability before downloading. */
public final class DownloadClickListener implements View.OnClickListener {
    public final ServerFragment.MediaListHolder holder;
    public final Episode link;
    public final int index;
    public DownloadClickListener(ServerFragment.MediaListHolder holder, Episode link, int index) { this.holder = holder; this.link = link; this.index = index; }

    @Override
    public final void onClick(View view) {
        ServerFragment.MediaListHolder holder = this.holder;
        ServerFragment activity = holder.fragment;
        // The checks run in order. Downloads disabled (value 1) end silently with no message.
        // Next, a required login (value 1) with no user id shows a toast. Then an episode whose
        // status is not 1 shows the unavailable toast. Only when all three pass is the download
        // requested, for example with downloads enabled, login not required and status 1.
        if (activity.settings.getSettings().getDisableDownloads() != 1) {
            int downloadMode = activity.settings.getSettings().getDownloadLoginRequired();
            Context context = activity.context;
            if (downloadMode == 1 && activity.accountHolder.getAuth().getUserId() == null) {
                Toast.makeText(context, R.string.you_must_be_logged_in_to_download_the_stream, Toast.LENGTH_SHORT).show();
            } else {
                Episode link = this.link;
                if (link.getStatus() != 1) {
                    Toast.makeText(context, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
                } else {
                    holder.requestDownload(link, index);
                }
            }
        }
    }
}
