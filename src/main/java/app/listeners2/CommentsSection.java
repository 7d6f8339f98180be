package app.listeners2;

import android.content.Context;

import com.cyvovex.data.local.entity.Media;

import settings.AppSettings;

/**
 * The episodes and comments part of a details screen: the screen's context, the media it shows
 * and the server's settings its episodes start with.
 */
public final class CommentsSection {
    public final Context context;
    public final Media media;
    public final AppSettings settings;

    public CommentsSection(Context context, Media media, AppSettings settings) {
        this.context = context;
        this.media = media;
        this.settings = settings;
    }
}
