package app.listeners;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.cyvovex.R;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.moviedetails.MovieDetailsActivity;

import java.util.List;

import app.core.AppUtils;
import streams.StreamLink;

/**
 * Download buttons, picked by kind. Kind 0 is the movie details screen's: with downloads turned off
 * in the settings, or no link to fetch, it says so; otherwise the system's download manager fetches
 * the movie's first link under its title.
 */
public final class DownloadClickListener implements View.OnClickListener {
    public final Object target;
    public final Media media;
    public final int kind;

    public DownloadClickListener(Object target, Media media, int kind) {
        this.target = target;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        MovieDetailsActivity activity = (MovieDetailsActivity) target;
        List<StreamLink> links = media.getVideos();
        if (activity.settingsManager.getSettings().getEnableDownload() == 0 || links == null || links.isEmpty()) {
            AppUtils.showToast(activity, activity.getString(R.string.download_not_available));
            return;
        }
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        manager.enqueue(new DownloadManager.Request(Uri.parse(links.get(0).getLink())).setTitle(media.getTitle()));
    }
}
