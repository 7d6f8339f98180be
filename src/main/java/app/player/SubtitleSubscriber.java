/*
 * Applies an episode subtitle in a requested language once the episode data arrives. onNext takes
 * the first subtitle that SubtitleLanguageFilter accepts, or the first in the list when none is
 * accepted. A zipped subtitle is downloaded to subs.zip and passed on after a 4000 ms delay. A
 * plain one is attached by rebuilding the current media item with the subtitle link and restarting
 * playback through EasyPlexMainPlayer. Episodes with a null or empty subtitle list are ignored,
 * and so are errors.
 */
package app.player;

import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import com.applovin.impl.adview.UnzippedEpisodeSubtitleStarter;
import com.google.android.exoplayer2.analytics.a0_2;
import com.cyvovex.R;
import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;

import app.core.AppUtils;
import app.core.FileDownloadTask;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.optionals.OptionalsKt;
import episodes.EpisodeItem;
import model.MediaItemInfo;
import model.subtitles.EpisodeSubtitle;
import playback.controller.PlayerMediaMetadata;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class SubtitleSubscriber implements Observer {
    public final EasyPlexMainPlayer player;
    public final String language;

    public SubtitleSubscriber(EasyPlexMainPlayer player, String language) {
        this.player = player;
        this.language = language;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public final void onNext(@NotNull Object t) {
        // The emitted item must be an EpisodeItem; its subtitle list may be null.
        List<EpisodeSubtitle> l = ((EpisodeItem) t).getSubtitles();
        String lang = language;
        if (l != null && !l.isEmpty()) {
            // OptionalsKt.getOrNull turns the empty Optional from findFirst into null, which
            // selects the fallback branch.
            EpisodeSubtitle font = (EpisodeSubtitle) OptionalsKt.getOrNull(l.stream().filter(new SubtitleLanguageFilter(lang)).findFirst());
            if (font !=null) {
                // A zip value of 1 selects the archive path; any other value attaches the link
                // directly.
                if (font.getZip() == 1) {
                    String dir = Environment.getDataDirectory().getAbsolutePath();
                    String path = player.getExternalFilesDir(dir) + "/subs.zip";
                    String url = font.getLink();
                    // The download runs asynchronously. The toast and the subtitle refresh happen
                    // at once, and the step posted below runs 4000 ms later on the main looper,
                    // however far the download has got.
                    new FileDownloadTask(path, new a0_2(this, font)).execute(url);
                    Toast.makeText(player, "The " + font.getLanguage() + player.getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
                    EasyPlexMainPlayer easyPlexMainPlayer = player.playerInstance;
                    if (easyPlexMainPlayer !=null) {
                        easyPlexMainPlayer.refreshSubtitles();
                    }
                    new Handler(Looper.getMainLooper()).postDelayed(new UnzippedEpisodeSubtitleStarter(4,this, font), 4000);
                } else {
                    // MediaItemInfo.create takes positional arguments in its own parameter order
                    // (as MediaSubtitleHandler builds it): the subtitle's language is the second,
                    // the mime type of its link the eighth.
                    PlayerMediaMetadata info = (PlayerMediaMetadata) player.getPlayerController();
                    // Every value except the subtitle language and link is copied from the
                    // controller, so the episode, server, quality, hls and drm settings stay those
                    // of the current playback.
                    MediaItemInfo video = MediaItemInfo.create(info.getMediaId(), font.getLanguage(), info.getMediaName(), info.getMediaType(),
                            info.getStreamLink(), String.valueOf(info.getEpisodeId()), String.valueOf(info.getSeasonId()),
                            String.valueOf(AppUtils.resolveUri(player, Uri.parse(font.getLink()))), null, null, null, null, null, null, null, null,
                            info.getMediaNumber(), info.premium.value, info.getBackdrop(), info.getServer(), info.seasonIndex.value,
                            info.episodeIndex.value, info.getQuality(), null, info.hls.value, info.getGenre(), info.getReleaseDate(), info.drm.value);
                    // mediaModel is assigned before playMediaWithSubtitles, so it already holds the item
                    // being played.
                    player.mediaModel = video;
                   player.playMediaWithSubtitles(video);
                    ((PlayerMediaMetadata)player.getPlayerController()).markSubtitleLoaded();
                    // refreshSubtitles runs only when playerInstance is set, but the controller is
                    // marked loaded and given the subtitle name either way.
                    EasyPlexMainPlayer easyPlexMainPlayer = player.playerInstance;
                    if (easyPlexMainPlayer !=null) {
                        easyPlexMainPlayer.refreshSubtitles();
                    }
                    ((PlayerMediaMetadata) player.getPlayerController()).setSubtitleName(font.getLanguage());

                }
            }else {
                // Fallback when no subtitle is accepted: the first subtitle is attached the same
                // way without checking its zip flag, and the controller's subtitle name becomes
                // its language.
                PlayerMediaMetadata info = (PlayerMediaMetadata) player.getPlayerController();
                MediaItemInfo media = MediaItemInfo.create(info.getMediaId(), l.get(0).getLanguage(), info.getMediaName(), info.getMediaType(),
                        info.getStreamLink(), String.valueOf(info.getEpisodeId()), String.valueOf(info.getSeasonId()),
                        String.valueOf(AppUtils.resolveUri(player, Uri.parse(l.get(0).getLink()))), null, null, null, null, null, null, null, null,
                        info.getMediaNumber(), info.premium.value, info.getBackdrop(), info.getServer(), info.seasonIndex.value,
                        info.episodeIndex.value, info.getQuality(), null, info.hls.value, info.getGenre(), info.getReleaseDate(), info.drm.value);
                player.mediaModel = media;
                player.playMediaWithSubtitles(media);
                ((PlayerMediaMetadata) player.getPlayerController()).markSubtitleLoaded();
                EasyPlexMainPlayer easyPlexMainPlayer = player.playerInstance;
                if (easyPlexMainPlayer !=null) {
                    easyPlexMainPlayer.refreshSubtitles();
                }
                ((PlayerMediaMetadata) player.getPlayerController()).setSubtitleName(l.get(0).getLanguage());
            }

        }


    }
    /**
     * Subscription and errors are not handled, so a failed request leaves the current media and
     * subtitle state as they were.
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
