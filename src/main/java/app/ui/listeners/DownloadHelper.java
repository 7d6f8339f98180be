package app.ui.listeners;

import android.content.Context;

import com.cyvovex.ui.downloadmanager.service.DownloadService;

import com.cyvovex.data.local.entity.Media;

import settings.AppSettings;
import streams.StreamLink;

/**
 * The download links of one title: the context, the title and the settings that its items'
 * download buttons use.
 */
public final class DownloadHelper {
    public final Context context;
    public final Media media;
    public final AppSettings settings;

    public DownloadHelper(Context context, Media media, AppSettings settings) {
        this.context = context;
        this.media = media;
        this.settings = settings;
    }

    /** One download link of the list, tied to its DownloadHelper. */
    public static final class DownloadItem2 {
        public final DownloadHelper helper;

        public DownloadItem2(DownloadHelper helper) {
            this.helper = helper;
        }

        /**
         * Downloads url (the link's own address or one of its qualities) with the app's download
         * manager, under the title's name.
         */
        public final void handleLink(StreamLink link, String url) {
            DownloadService.add(helper.context, url, helper.media.getTitle());
        }

        /** Downloads the quality picked for the link (QualityLoadCallback, QualityChoiceListener). */
        public static void loadLink(DownloadItem2 holder, StreamLink link, String url) {
            holder.handleLink(link, url);
        }
    }
}
