package app.player;

import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import com.applovin.impl.adview.s_2;
import com.google.android.exoplayer2.analytics.a0_2;
import com.cyvovex.R;
import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;

import app.core.AppUtils;
import app.core.ZipDownloadTask;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import compat.OptionalCompat;
import episodes.EpisodeItem;
import model.MediaItemInfo;
import model.subtitles.EpisodeSubtitle;
import playback.controller.PlayerMediaMetadata;
import reactive.ResultObserver;
import reactive.disposables.Disposable;

/**
 * Observer that takes an episode result, picks the subtitle for `language`, and then does one of
 * two things. It either downloads and unpacks a zipped subtitle, or it rebuilds the current media
 * item from that subtitle and plays it again.
 */
public final class SubtitleSubscriber implements ResultObserver {
    public final EasyPlexMainPlayer player;
    public final String language;

    public SubtitleSubscriber(EasyPlexMainPlayer player, String language) {
        this.player = player;
        this.language = language;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public final void onNext(@NotNull Object t) {
        // The result must be an EpisodeItem; any other type throws ClassCastException here.
        List<EpisodeSubtitle> l = ((EpisodeItem) t).getSubtitles();
        String lang = language;
        // A null or empty subtitle list leaves playback unchanged and shows no message.
        if (l != null && !l.isEmpty()) {
            // unwrap yields null when SubtitleLanguageFilter matches nothing, which routes to the
            // fallback branch that uses the first list entry.
            EpisodeSubtitle font = (EpisodeSubtitle) OptionalCompat.unwrap(l.stream().filter(new SubtitleLanguageFilter(lang)).findFirst());
            if (font !=null) {
                // Only getZip() == 1 takes the archive path; every other value rebuilds and
                // replays the media item.
                if (font.getZip() == 1) {
                    String dir = Environment.getDataDirectory().getAbsolutePath();
                    // Every archived subtitle goes to the same subs.zip path inside the app's
                    // external files directory, under a subdirectory named after the data
                    // directory path.
                    String path = player.getExternalFilesDir(dir) + "/subs.zip";
                    String url = font.getLink();
                    // The download runs asynchronously, so the toast and panel close below happen
                    // without waiting for it.
                    new ZipDownloadTask(path, new a0_2(this, font)).execute(url);
                    Toast.makeText(player, "The " + font.getLanguage() + player.getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
                    EasyPlexMainPlayer easyPlexMainPlayer = player.instance;
                    if (easyPlexMainPlayer !=null) {
                        easyPlexMainPlayer.closeSubtitlePanel();
                    }
                    // This task runs on the main thread 4000 ms later, whether or not the download
                    // has finished.
                    new Handler(Looper.getMainLooper()).postDelayed(new s_2(4,this, font), 4000);
                } else {
                    // MediaItemInfo.create takes positional arguments in its own parameter order.
                    // Every value comes from the current controller except the eighth, which is
                    // the mime type of the subtitle link. parseInt throws NumberFormatException if
                    // getTmdbId() is null or not a decimal int.
                    MediaItemInfo video = MediaItemInfo.create(
                            ((PlayerMediaMetadata) player.getPlayerController()).getMediaId(),
                            ((PlayerMediaMetadata) player.getPlayerController()).getMediaName(),
                            ((PlayerMediaMetadata) player.getPlayerController()).getMediaType(),
                            ((PlayerMediaMetadata) player.getPlayerController()).getEpisodeName(),
                            ((PlayerMediaMetadata) player.getPlayerController()).getVideoUrl(),
                            String.valueOf(((PlayerMediaMetadata) player.getPlayerController()).getEpisodeNumber()),
                            String.valueOf(((PlayerMediaMetadata) player.getPlayerController()).getSeasonNumber()),
                            String.valueOf(AppUtils.getMimeType(player, Uri.parse(font.getLink()))),
                            Integer.parseInt(((PlayerMediaMetadata) player.getPlayerController()).getTmdbId()),
                            ((PlayerMediaMetadata) player.getPlayerController()).getSeasonId(),
                            ((PlayerMediaMetadata) player.getPlayerController()).getPosterPath(),
                            ((PlayerMediaMetadata) player.getPlayerController()).getServer(),
                            ((PlayerMediaMetadata) player.getPlayerController()).getBackdropPath(),
                            ((PlayerMediaMetadata) player.getPlayerController()).getEpisodeId(),
                            ((PlayerMediaMetadata) player.getPlayerController()).premiumState.value,
                            ((PlayerMediaMetadata) player.getPlayerController()).getPosterPath(),
                            ((PlayerMediaMetadata) player.getPlayerController()).getEpisodeHls(),
                            ((PlayerMediaMetadata) player.getPlayerController()).embedState.value,
                            ((PlayerMediaMetadata) player.getPlayerController()).getVoteAverage(),
                            ((PlayerMediaMetadata) player.getPlayerController()).getExternalId(),
                            ((PlayerMediaMetadata) player.getPlayerController()).drmState.value,
                            ((PlayerMediaMetadata) player.getPlayerController()).hlsState.value,
                            ((PlayerMediaMetadata) player.getPlayerController()).getDrmUuid(),
                            ((PlayerMediaMetadata) player.getPlayerController()).getDrmLicenseUrl(),
                           ((PlayerMediaMetadata)  player.getPlayerController()).animeState.value,
                            ((PlayerMediaMetadata) player.getPlayerController()).getAnimeId(),
                            ((PlayerMediaMetadata) player.getPlayerController()).getAnimeSeasonId(),
                            ((PlayerMediaMetadata) player.getPlayerController()).typeState.value);
                    // mediaItemInfo is assigned before playMedia, so it already holds the item
                    // being played.
                    player.mediaItemInfo = video;
                   player.playMedia(video);
                    ((PlayerMediaMetadata)player.getPlayerController()).resetPlayer();
                    EasyPlexMainPlayer easyPlexMainPlayer = player.instance;
                    if (easyPlexMainPlayer !=null) {
                        easyPlexMainPlayer.closeSubtitlePanel();
                    }
                    ((PlayerMediaMetadata) player.getPlayerController()).setSubtitleLanguage(font.getLanguage());

                }
            }else {
                // No language match falls back to l.get(0); the non-empty check above guarantees
                // that element exists.
                MediaItemInfo media = MediaItemInfo.create(
                        ((PlayerMediaMetadata) player.getPlayerController()).getMediaId(),
                        ((PlayerMediaMetadata) player.getPlayerController()).getMediaName(),
                        ((PlayerMediaMetadata) player.getPlayerController()).getMediaType(),
                        ((PlayerMediaMetadata) player.getPlayerController()).getEpisodeName(),
                        ((PlayerMediaMetadata) player.getPlayerController()).getVideoUrl(),
                        String.valueOf(((PlayerMediaMetadata) player.getPlayerController()).getEpisodeNumber()),
                        String.valueOf(((PlayerMediaMetadata) player.getPlayerController()).getSeasonNumber()),
                        String.valueOf(AppUtils.getMimeType(player, Uri.parse(l.get(0).getLink()))),
                        Integer.parseInt(((PlayerMediaMetadata) player.getPlayerController()).getTmdbId()),
                        ((PlayerMediaMetadata) player.getPlayerController()).getSeasonId(),
                        ((PlayerMediaMetadata) player.getPlayerController()).getPosterPath(),
                        ((PlayerMediaMetadata) player.getPlayerController()).getServer(),
                        ((PlayerMediaMetadata) player.getPlayerController()).getBackdropPath(),
                        ((PlayerMediaMetadata) player.getPlayerController()).getEpisodeId(),
                        ((PlayerMediaMetadata) player.getPlayerController()).premiumState.value,
                        ((PlayerMediaMetadata) player.getPlayerController()).getPosterPath(),
                        ((PlayerMediaMetadata) player.getPlayerController()).getEpisodeHls(),
                        ((PlayerMediaMetadata) player.getPlayerController()).embedState.value,
                        ((PlayerMediaMetadata) player.getPlayerController()).getVoteAverage(),
                        ((PlayerMediaMetadata) player.getPlayerController()).getExternalId(),
                        ((PlayerMediaMetadata) player.getPlayerController()).drmState.value,
                        ((PlayerMediaMetadata) player.getPlayerController()).hlsState.value,
                        ((PlayerMediaMetadata) player.getPlayerController()).getDrmUuid(),
                        ((PlayerMediaMetadata) player.getPlayerController()).getDrmLicenseUrl(),
                        ((PlayerMediaMetadata) player.getPlayerController()).animeState.value,
                        ((PlayerMediaMetadata) player.getPlayerController()).getAnimeId(),
                        ((PlayerMediaMetadata) player.getPlayerController()).getAnimeSeasonId(),
                        ((PlayerMediaMetadata) player.getPlayerController()).typeState.value);
                player.mediaItemInfo = media;
                player.playMedia(media);
                ((PlayerMediaMetadata) player.getPlayerController()).resetPlayer();
                EasyPlexMainPlayer easyPlexMainPlayer = player.instance;
                if (easyPlexMainPlayer !=null) {
                    easyPlexMainPlayer.closeSubtitlePanel();
                }
                ((PlayerMediaMetadata) player.getPlayerController()).setSubtitleLanguage(l.get(0).getLanguage());
            }

        }


    }
    /**
     * Subscription, errors and completion are ignored, so a failed lookup shows nothing to the
     * user.
     */
    @Override
    public final void onSubscribe(@NotNull Disposable th) {
    }
    @Override
    public final void onError(@NotNull Throwable exc) {
    }

    @Override
    public final void onComplete() {
    }
}
