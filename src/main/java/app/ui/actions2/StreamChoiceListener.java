/*
 * Handles the user's pick in a stream choice dialog. The clicked index selects a video from the
 * first episode of the first season, and that video's flags decide the route. Embed videos open in
 * an embed activity. Non-resolvable videos go to casting when a connected cast session exists;
 * otherwise they go to a bottom player-chooser dialog or straight into the built-in player.
 * Resolvable videos are handed to the downloader with a callback. The video's session token and
 * app name are first written to the global AppConfig, and the genre name and built media item are
 * stored on the shared episode downloader.
 */
package app.ui.actions2;

import android.app.Dialog;

import app.core.AppUtils;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogWindowHelper;

import com.applovin.impl.DialogWindowSetup;
import com.applovin.impl.DialogWindowParamsCopier;
import com.google.android.gms.cast.framework.CastSession;
import com.cyvovex.R;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.data.model.genres.Genre;
import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;
import com.cyvovex.ui.player.activities.EmbedActivity;

import app.core.AppConfig;
import dialogs.StreamOptionClickListener;
import episodes.Episode;
import episodes.EpisodeItem;
import app.listeners.CancelDialogClickListener;
import parsing.ParseUtils;
import model.MediaItemInfo;
import app.data.season.MediaGroup;
import text.TextFormat;

import java.util.Iterator;

public final class StreamChoiceListener implements DialogInterface.OnClickListener {

    public final EpisodeDownloader.PlaybackStarter owner;
    public final Media media;
    public final CastSession castSession;

    public StreamChoiceListener(EpisodeDownloader.PlaybackStarter playerHolder, Media media,
                                CastSession castSession) {
        this.owner = playerHolder;
        this.media = media;
        this.castSession = castSession;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // which is the index of the tapped option; every lookup below assumes at least one season,
        // one episode and a video at that index.
        EpisodeDownloader.PlaybackStarter episodeDownloader = this.owner;
        Media media = this.media;
        // Only a non-empty token replaces the global session token; a null or empty one leaves the
        // previous value in place.
        if (((EpisodeItem) ((Episode) ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(which)).getSessionToken() != null
                && !((EpisodeItem) ((Episode) ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(which)).
                getSessionToken().isEmpty()) {
            AppConfig.sessionToken = ((EpisodeItem) ((Episode) ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0)).
                    getVideos().get(which)).getSessionToken();
        }
        // The app name follows the same rule: only a non-empty value overwrites the global one.
        if (((EpisodeItem) ((Episode) ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(which)).getAppName() != null
                && !((EpisodeItem) ((Episode) ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(which)).
                getAppName().isEmpty()) {
            AppConfig.appName = ((EpisodeItem) ((Episode) ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0)).
                    getVideos().get(which)).getAppName();
        }
        String seasonId = String.valueOf(((MediaGroup) media.getSeasons().get(0)).getId());
        // These values are gathered once and reused by both the chooser's built-in player listener
        // and the direct-play media item.
        Integer episodeNumber = ParseUtils.parseEpisodeNumber((Episode) ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0));
        String episodeName = ((Episode) ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getName();
        String episodeId = String.valueOf(((Episode) ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getId());
        String seasonNumber = ((MediaGroup) media.getSeasons().get(0)).getSeasonNumber();
        // seasonNumber and currentSeason hold the same season number and are passed into separate
        // parameters.
        String currentSeason = ((MediaGroup) media.getSeasons().get(0)).getSeasonNumber();
        String episodeIdText = String.valueOf(((Episode) ((MediaGroup)
                media.getSeasons().get(0)).getEpisodes().get(0)).getId());
        String stillPath = ((Episode) ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getStillPath();
        // A null or non-numeric vote average is treated as 0.
        float parseFloat = AppUtils.parseRating(((Episode) ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getVoteAverage());
        String server = ((EpisodeItem) ((Episode) ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(which)).getServer();
        // The title is built from "S0", the season number and "E", followed by the episode number,
        // " : " and the episode name.
        String title = TextFormat.newBuilder("S0", seasonNumber, "E")
                .append(((Episode) ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getEpisodeNumber()).append(" : ")
                .append(((Episode) ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getName()).toString();
        String posterPath = media.getPosterPath();
        Integer introStart = ((Episode) ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getIntroStart();
        Integer introEnd = ((Episode) ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getIntroEnd();
        int streamType = ((EpisodeItem) ((Episode) ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(which)).getStreamType();
        // Each genre overwrites genreName, so after the loop it holds the last genre's name; an
        // empty list keeps whatever value it had before.
        Iterator it = media.getGenres().iterator();
        while (it.hasNext()) {
            episodeDownloader.episodeDownloader.genreName = ((Genre) it.next()).getName();
        }
        // Embed videos skip the cast and player checks, and the raw link goes straight to the
        // embed activity.
        if (((EpisodeItem) ((Episode) ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(which)).getEmbed() == 1) {
            Intent intent = new Intent(episodeDownloader.episodeDownloader.context, EmbedActivity.class);
            intent.putExtra("link", ((EpisodeItem) ((Episode) ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(which)).
                    getLink());
            episodeDownloader.episodeDownloader.context.startActivity(intent);
            return;
        }
        // Any resolvable value other than 1 plays the link directly; a value of 1 falls through to
        // link resolution at the end.
        if (((EpisodeItem) ((Episode) ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(which)).getResolvable() != 1) {
            CastSession castSession = this.castSession;
            // A missing or disconnected session means local playback; a connected session goes to
            // startCasting below.
            if (castSession == null || !castSession.isConnected()) {
                // A player chooser setting of 1 shows the bottom dialog; any other value starts
                // the built-in player directly.
                if (episodeDownloader.episodeDownloader.settingsManager.getSettings().getPlayerChooserEnabled() == 1) {
                    // Let the user pick the player from a bottom dialog
                    Dialog dialog = new Dialog(episodeDownloader.episodeDownloader.context);
                    WindowManager.LayoutParams params = DialogWindowHelper.c(DialogWindowSetup.a(dialog, 1,
                                    R.layout.dialog_bottom_stream, false),
                            0);
                    DialogWindowParamsCopier.g(dialog, params);
                    // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the width
                    // and height, anchored at the bottom.
                    params.gravity = 80;
                    params.width = -1;
                    params.height = -1;
                    LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
                    LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
                    LinearLayout linearLayout3 = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
                    LinearLayout linearLayout4 = (LinearLayout) dialog.findViewById(R.id.webCast);
                    EpisodeDownloader.PlaybackStarter episodeDownloader2 = episodeDownloader;
                    // Each player option gets its own listener carrying the media, which and the
                    // dialog; the built-in player option also receives every value gathered above.
                    linearLayout.setOnClickListener(
                            new StreamOptionClickListener(episodeDownloader2, media, which, dialog, 1));
                    linearLayout2.
                            setOnClickListener(new DialogMediaClickListener(episodeDownloader, media, which, dialog));
                    final Dialog finalDialog = dialog;
                    linearLayout4.setOnClickListener(new StreamPlaybackClickListener(episodeDownloader2, media, which, finalDialog));
                    final Dialog finalDialog2 = dialog;
                    linearLayout3.setOnClickListener(new PlayerLaunchClickListener(episodeDownloader2, media, server, title, which, stillPath, episodeNumber, seasonNumber, episodeIdText, seasonId, episodeName, currentSeason, episodeId, streamType, posterPath, introStart, introEnd, parseFloat, finalDialog2));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    Dialog dialog2 = dialog;
                    // The close button gets a CancelDialogClickListener bound to this same dialog.
                    dialog2.findViewById(R.id.bt_close).setOnClickListener(new CancelDialogClickListener(dialog2, 2));
                    dialog2.show();
                    dialog2.getWindow().setAttributes(params);
                    return;
                }
                EpisodeDownloader.PlaybackStarter episodeDownloader3 = episodeDownloader;
                // The item combines the gathered values with the selected video's link and DRM
                // fields, fills fixed slots with "1" and nulls, and is stored on the shared
                // downloader before the player starts.
                MediaItemInfo mediaItem = MediaItemInfo.create(media.getId(), null, server, "1", title, ((EpisodeItem) ((Episode) ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(which)).getLink(), stillPath, null, episodeNumber, seasonNumber, episodeIdText, seasonId, episodeName, currentSeason, null, episodeId, media.getImdbId(), streamType, media.getBackdropPath(), posterPath, introStart, introEnd, episodeDownloader3.episodeDownloader.genreName, media.getName(), parseFloat, ((EpisodeItem) ((Episode) ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(which)).getDrm(), ((EpisodeItem) ((Episode) ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(which)).getDrmUuid(), ((EpisodeItem) ((Episode) ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(which)).getDrmLicenseUri());
                episodeDownloader3.episodeDownloader.mediaItem = mediaItem;
                Intent intent2 = new Intent(episodeDownloader3.episodeDownloader.context, EasyPlexMainPlayer.class);
                // The player receives both the built media item and the full media under these
                // extra keys.
                intent2.putExtra("easyplex_media_key", mediaItem);
                intent2.putExtra("movie", media);
                episodeDownloader3.episodeDownloader.context.startActivity(intent2);
                return;
            }
            // Casting receives the first episode, the connected session, the selected video's link
            // and the media.
            episodeDownloader.startCasting((Episode) ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0), this.castSession, ((EpisodeItem) ((Episode) ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(which)).getLink(), media);
            return;
        }
        // The link has to be resolved before it can be played
        episodeDownloader.episodeDownloader.downloader.callback = new EpisodeDownloader.PlaybackStarter.EpisodeDownloadListener(episodeDownloader, this.castSession, media, which);
        episodeDownloader.episodeDownloader.downloader.download(((EpisodeItem) ((Episode) ((MediaGroup) media.getSeasons().get(0)).getEpisodes().get(0)).getVideos().get(which)).getLink());
    }
}
