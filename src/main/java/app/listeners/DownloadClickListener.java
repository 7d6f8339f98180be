package app.listeners;

import android.view.View;

import com.cyvovex.data.local.entity.Media;

/**
 * Download buttons, picked by kind. Kind 0 is the movie details screen's: the movie downloads once
 * it passes the download checks (MovieClickListener kind 0).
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
        new MovieClickListener(target, media, 0).onClick(view);
    }
}
