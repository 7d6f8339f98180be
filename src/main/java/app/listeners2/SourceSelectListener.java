/*
 * Handles the row picked in a source list for an episode, where which indexes episode.getVideos().
 * It first copies that video's session token and app name into AppConfig's static fields. It then
 * routes by type: embedded sources open EmbedActivity, and extractor sources go through a fresh
 * Downloader whose results arrive at StreamSourceCallback. Direct links are cast, offered to an
 * external player or played in-app.
 */
package app.listeners2;

import android.content.DialogInterface;
import android.content.Intent;

import com.applovin.impl.DownloaderUrlCheck;
import com.google.android.gms.cast.framework.CastSession;
import com.cyvovex.ui.player.activities.EmbedActivity;

import app.core.AppConfig;
import episodes.Episode;
import episodes.EpisodeItem;
import downloader.Downloader;
import settings.AppSettings;

public final class SourceSelectListener implements DialogInterface.OnClickListener {
    /**
     * Player position passed to showPlayerChooser and startPlayer; it is separate from which.
     */
    public final int index;
    public final CastSession session;
    public final Episode episode;
    public final CommentsSection.CommentsSectionHolder holder;

    public SourceSelectListener(CommentsSection.CommentsSectionHolder holder, Episode episode, CastSession session, int index) {
        this.holder = holder;
        this.episode = episode;
        this.session = session;
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CommentsSection.CommentsSectionHolder sectionHolder = holder;
        Episode episode = this.episode;
        // Only a non-null, non-empty token replaces the shared value, so an empty one keeps
        // whatever an earlier pick stored.
        if (episode.getVideos().get(which).getSessionToken() != null && !((EpisodeItem) episode.getVideos().get(which)).getSessionToken().isEmpty()) {
            AppConfig.sessionToken = episode.getVideos().get(which).getSessionToken();
        }

        // AppConfig.appName set here is later read as the User-Agent header in
        // WebCastClickListener.
        if (episode.getVideos().get(which).getAppName() != null && !((EpisodeItem) episode.getVideos().get(which)).getAppName().isEmpty()) {
            AppConfig.appName = episode.getVideos().get(which).getAppName();
        }

        // With the embed flag at 1, the raw link goes to EmbedActivity under the "link" extra and
        // no other branch runs.
        if (episode.getVideos().get(which).getEmbed() == 1) {
            Intent mServiceIntent = new Intent(sectionHolder.section.context, EmbedActivity.class);
            mServiceIntent.putExtra("link", ((EpisodeItem) episode.getVideos().get(which)).getLink());
            sectionHolder.section.context.startActivity(mServiceIntent);
        } else {
            if (episode.getVideos().get(which).getExtractorType() == 1) {
                // Each extractor pick replaces the section's previous Downloader with a new one.
                sectionHolder.section.downloader = new Downloader(sectionHolder.section.context);

                final AppSettings settings = sectionHolder.section.settings;
                // The internal URL is replaced only when a proxy is configured and the check on
                // settings returns false; otherwise the earlier static value stays.
                if (settings.getSettings().getProxy() != null && !DownloaderUrlCheck.d(settings)) {
                    Downloader.internalUrl = androidx.recyclerview.widget.DownloaderUrlReader.e(settings, sectionHolder.section.downloader);
                }

                Downloader.baseUrl = AppConfig.primaryBaseUrl;
                // The target must be set before extract so the loaded links reach
                // StreamSourceCallback, which receives which as its video index.
                sectionHolder.section.downloader.target = new StreamSourceCallback(sectionHolder, episode, which);
                sectionHolder.section.downloader.extract(((EpisodeItem) episode.getVideos().get(which)).getLink());
            } else {
                // Uses the session given at construction rather than a new lookup.
                if (session != null && session.isConnected()) {
                    sectionHolder.startCast(episode, session, ((EpisodeItem) episode.getVideos().get(which)).getLink());
                } else {
                    if (sectionHolder.section.settings.getSettings().getExternalPlayer() == 1) {
                        sectionHolder.showPlayerChooser(episode, index, ((EpisodeItem) episode.getVideos().get(which)).getLink());
                    } else {
                        sectionHolder.startPlayer(index, ((EpisodeItem) episode.getVideos().get(which)).getLink(), episode, (EpisodeItem) episode.getVideos().get(which));
                    }
                }
            }
        }
    }
}
