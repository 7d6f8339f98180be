/*
 * Observer that takes a Media item and applies one of its subtitles to the running player. It
 * keeps the first subtitle whose language equals the requested one, or falls back to the first in
 * the list. A zipped subtitle is downloaded to subs.zip, its entries extracted by a download
 * callback, and a runnable is posted on the main looper 4000 ms later; any other subtitle is
 * applied at once by rebuilding the player's media model from the controller's metadata with the
 * subtitle's language and resolved URL and replaying it. A Media without subtitles changes
 * nothing.
 */
package app.player;

import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import app.core.FileDownloadTask;

import com.cyvovex.R;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;

import io.reactivex.rxjava3.disposables.Disposable;
import model.MediaItemInfo;
import playback.controller.PlayerMediaMetadata;
import io.reactivex.rxjava3.core.Observer;
import kotlin.jvm.optionals.OptionalsKt;
import runnables.DeferredRunnable;
import subtitles.MediaSubtitle;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class MediaSubtitleHandler implements Observer {
   /**
    * Player whose external files directory, controller metadata and media model are read and
    * replaced here.
    */
   public final EasyPlexMainPlayer player;
   /**
    * Requested subtitle language, compared exactly against each subtitle's language.
    */
   public final String language;

   public MediaSubtitleHandler(EasyPlexMainPlayer player, String language) {
      this.player=player;
      this.language=language;
   }

   /**
    * Marked API 24 because it uses List.stream and Optional.
    */
   @Override
   @RequiresApi(
   api = 24
)
   public final void onNext(@NotNull Object result) {
      // The emitted item must be a Media; a Media with a null or empty subtitle list returns with
      // no change to playback.
      Media media = (Media)result;
      if (media.getSubtitles() == null || media.getSubtitles().isEmpty()) {
        return;
      }



      List subs = media.getSubtitles();
      if (subs == null || subs.isEmpty()) {
         return;
      }


      // Subtítulo seleccionado según idioma
      MediaSubtitle match = (MediaSubtitle) OptionalsKt.getOrNull(
              subs.stream()
                      .filter(new LanguagePredicate(this.language))
                      .findFirst()
      );

         // A language match takes priority; with no match the first subtitle of the list is used
         // instead, which cannot fail since the list was checked non-empty.
         if (match != null) {


            // A zip flag of 1 means the file is downloaded as subs.zip into the player's directory
            // and SubtitleDownloadCallback extracts it by the subtitle's type; any other flag uses
            // the subtitle URL directly.
            if (match.getZip() == 1) {
               (new FileDownloadTask(this.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/" + "subs" + ".zip", new SubtitleDownloadCallback(this, match))).execute(new String[]{match.getUrl()});
               // The toast is shown right after the download is started, naming the language
               // followed by the ready string resource.
               Toast.makeText(this.player, "The " + match.getLanguage() + this.player.getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
               EasyPlexMainPlayer instance = this.player.playerInstance;
               // playerInstance may be null, so the subtitle refresh is skipped when no instance
               // is set.
               if (instance != null) {
                  instance.refreshSubtitles(); }

               (new Handler(Looper.getMainLooper())).postDelayed(new com.amazon.aps.ads.util.adview.UnzippedMediaSubtitleStarter(3, this, match), 4000L);
            } else {
               // The controller is fetched and cast again for every field; each value is copied
               // from the current metadata so the rebuilt model keeps the current media id, stream
               // link, season and episode data while taking the new subtitle.
               PlayerMediaMetadata info = (PlayerMediaMetadata)this.player.getPlayerController();
               String mediaId = info.getMediaId();
               info = (PlayerMediaMetadata)this.player.getPlayerController();
               String mediaType = info.getMediaType();
               info = (PlayerMediaMetadata)this.player.getPlayerController();
               String mediaName = info.getMediaName();
               info = (PlayerMediaMetadata)this.player.getPlayerController();
               String seasonId = String.valueOf(info.getSeasonId());
               info = (PlayerMediaMetadata)this.player.getPlayerController();
               String streamLink = info.getStreamLink();
               info = (PlayerMediaMetadata)this.player.getPlayerController();
               String episodeId = String.valueOf(info.getEpisodeId());
               String subtitleName = match.getLanguage();
               // The subtitle URL is parsed and resolved through AppUtils.resolveUri;
               // String.valueOf turns a null result into the text "null".
               Uri subtitleUri = Uri.parse(match.getUrl());
               String subtitlePath = String.valueOf(app.core.AppUtils.resolveUri(this.player, subtitleUri));
               info = (PlayerMediaMetadata)this.player.getPlayerController();
               Integer mediaNumber = info.getMediaNumber();
               info = (PlayerMediaMetadata)this.player.getPlayerController();
               int premium = info.premium.value;
               info = (PlayerMediaMetadata)this.player.getPlayerController();
               String backdrop = info.getBackdrop();
               info = (PlayerMediaMetadata)this.player.getPlayerController();
               String server = info.getServer();
               info = (PlayerMediaMetadata)this.player.getPlayerController();
               int seasonIndex = info.seasonIndex.value;
               info = (PlayerMediaMetadata)this.player.getPlayerController();
               int episodeIndex = info.episodeIndex.value;
               info = (PlayerMediaMetadata)this.player.getPlayerController();
               String quality = info.getQuality();
               info = (PlayerMediaMetadata)this.player.getPlayerController();
               int hls = info.hls.value;
               info = (PlayerMediaMetadata)this.player.getPlayerController();
               String genre = info.getGenre();
               info = (PlayerMediaMetadata)this.player.getPlayerController();
               String releaseDate = info.getReleaseDate();
               info = (PlayerMediaMetadata)this.player.getPlayerController();
               Integer drm = info.drm.value;
               // Positional call: the subtitle language goes second and its resolved path eighth,
               // slots nine to sixteen and twenty-four are passed as null, and the rest repeat the
               // controller values.
               this.player.mediaModel = MediaItemInfo.create(mediaId, subtitleName, mediaName, mediaType, streamLink, episodeId, seasonId, subtitlePath, (Integer)null, (String)null, (String)null, (String)null, (String)null, (String)null, (Integer)null, (String)null, mediaNumber, premium, backdrop, server, seasonIndex, episodeIndex, quality, (String)null, hls, genre, releaseDate, drm);
               // The new model is stored on the player before playback so later reads of
               // mediaModel see the subtitle.
               this.player.playMediaWithSubtitles(this.player.mediaModel);
               PlayerMediaMetadata current = (PlayerMediaMetadata)this.player.getPlayerController();
               // Marked loaded only after playMediaWithSubtitles has been called with the new
               // model.
               current.markSubtitleLoaded();
               EasyPlexMainPlayer instance = this.player.playerInstance;
               if (instance != null) {
                  instance.refreshSubtitles(); }

               info = (PlayerMediaMetadata)this.player.getPlayerController();
               String selectedName = match.getLanguage();
               // The controller records the chosen language as the current subtitle name last,
               // after playback and refresh.
               info.setSubtitleName(selectedName);
            }
         } else if (((MediaSubtitle)subs.get(0)).getZip() == 1) {
            (new FileDownloadTask(this.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/" + "subs" + ".zip", new com.google.android.exoplayer2.analytics.SubtitleZipDownloadListener(this, subs))).execute(new String[]{((MediaSubtitle)subs.get(0)).getUrl()});
            // Same toast as the matched branch, naming the first subtitle's language.
            Toast.makeText(this.player, "The " + ((MediaSubtitle)subs.get(0)).getLanguage() + this.player.getString(R.string.ready_5sec), Toast.LENGTH_LONG).show();
            EasyPlexMainPlayer firstInstance = this.player.playerInstance;
            if (firstInstance != null) {
               firstInstance.refreshSubtitles(); }

            (new Handler(Looper.getMainLooper())).postDelayed(new DeferredRunnable(3, this, subs), 4000L);
         } else {
            // Rebuilds the model as in the matched branch but from the first subtitle; the local
            // names differ, yet each value fills the same slot, e.g. the media id read into
            // directPlayerTitle is the first argument.
            PlayerMediaMetadata info = (PlayerMediaMetadata) this.player.getPlayerController();
            String directPlayerTitle = info.getMediaId();
            info = (PlayerMediaMetadata)this.player.getPlayerController();
            String mediaType = info.getMediaType();
            info = (PlayerMediaMetadata)this.player.getPlayerController();
            String imagePosterUrl = info.getMediaName();
            info = (PlayerMediaMetadata)this.player.getPlayerController();
            String subtitleLinkSkipIntro = String.valueOf(info.getSeasonId());
            info = (PlayerMediaMetadata)this.player.getPlayerController();
            String directPlayerUrl = info.getStreamLink();
            info = (PlayerMediaMetadata)this.player.getPlayerController();
            String directPlayerCategory = String.valueOf(info.getEpisodeId());
            String name = ((MediaSubtitle)subs.get(0)).getLanguage();
            Uri uri = Uri.parse(((MediaSubtitle)subs.get(0)).getUrl());
            String subtitleLinkUrl = String.valueOf(app.core.AppUtils.resolveUri(this.player, uri));
            info = (PlayerMediaMetadata)this.player.getPlayerController();
            Integer height = info.getMediaNumber();
            info = (PlayerMediaMetadata)this.player.getPlayerController();
            int duration_ = info.premium.value;
            info = (PlayerMediaMetadata)this.player.getPlayerController();
            String imageBackdropUrl = info.getBackdrop();
            info = (PlayerMediaMetadata)this.player.getPlayerController();
            String server = info.getServer();
            info = (PlayerMediaMetadata)this.player.getPlayerController();
            int season = info.seasonIndex.value;
            info = (PlayerMediaMetadata)this.player.getPlayerController();
            int episode = info.episodeIndex.value;
            info = (PlayerMediaMetadata)this.player.getPlayerController();
            String streamQual = info.getQuality();
            info = (PlayerMediaMetadata)this.player.getPlayerController();
            int streamSize =info.hls.value;
            info = (PlayerMediaMetadata)this.player.getPlayerController();
            String progress = info.getGenre();
            info = (PlayerMediaMetadata)this.player.getPlayerController();
            String speed = info.getReleaseDate();
            info = (PlayerMediaMetadata)this.player.getPlayerController();
            Integer intro_duration_ = info.drm.value;

            // Slot layout is the same as the matched-branch call, so any change to create's
            // parameters must be made in both places.
            this.player.mediaModel = MediaItemInfo.create(directPlayerTitle, name, imagePosterUrl, mediaType, directPlayerUrl, directPlayerCategory, subtitleLinkSkipIntro, subtitleLinkUrl, null, null, null, null, null, null, null, null, height, duration_, imageBackdropUrl, server, season, episode, streamQual, null, streamSize, progress, speed, intro_duration_);
            this.player.playMediaWithSubtitles(this.player.mediaModel);
            ((PlayerMediaMetadata)this.player.getPlayerController()).markSubtitleLoaded();
            // Refresh runs only when playerInstance is set.
            EasyPlexMainPlayer playerIns = this.player.playerInstance;
            if (playerIns != null) {
               playerIns.refreshSubtitles(); }

            info = (PlayerMediaMetadata)this.player.getPlayerController();
            String subryName = ((MediaSubtitle)subs.get(0)).getLanguage();
            // The first subtitle's language becomes the controller's subtitle name.
            info.setSubtitleName(subryName);
         }


   }

   @Override
   public final void onSubscribe(@NotNull Disposable disposable) {
   }

   @Override
   public final void onComplete() {
   }

   /**
    * Subscription, completion and errors are ignored, so a failed Media lookup leaves playback and
    * subtitles as they were.
    */
   @Override
   public final void onError(@NotNull Throwable error) {
   }
}
