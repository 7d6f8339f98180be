/*
 * Runs one of six actions picked by mode, with first and second cast to types that depend on it.
 * Mode 0 seeds user agents into an AppDatabase, and mode 3 switches the player to a downloaded
 * subtitle. Modes 1, 2, 4 and any other value pass both objects to library helpers. Nothing is
 * checked before the casts, so a wrong pairing throws ClassCastException when the runnable runs.
 */
package downloads;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.webkit.WebSettings;

import com.inmobi.media.kc_2;
import com.ironsource.ek_2;
import com.ironsource.lk_2;
import com.cyvovex.ui.downloadmanager.core.storage.AppDatabase;
import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.mediation.LevelPlayAdInfo;

import contract.PlayerController;
import controller.PlayerControllerImpl;
import defaults.DefaultUserAgents;
import model.MediaItemInfo;
import playback.SubtitleDownloadCallback;
import subtitles.MediaSubtitle;
import system.SystemFacade;
import system.SystemFacadeHelper;
import useragent.UserAgent;
import app.core.AppUtils;

import java.util.List;

public final class DispatchRunnable implements Runnable {
   public final int mode;
   public final Object first;
   public final Object second;

   public DispatchRunnable(int mode, Object first, Object second) {
      this.mode = mode;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void run() {
      switch (mode) {
         case 0:
            {
               SystemFacade systemFacade = SystemFacadeHelper.getSystemFacade((Context) this.first);
               String defaultUserAgent;
               // If the WebView agent call throws UnsupportedOperationException, the http.agent
               // system property is used instead, and that property may be null.
               try {
                  defaultUserAgent = WebSettings.getDefaultUserAgent(systemFacade.appContext);
               } catch (UnsupportedOperationException e) {
                  defaultUserAgent = System.getProperty("http.agent");
               }
               UserAgent[] defaults = DefaultUserAgents.list;
               UserAgent current;
               // When no agent was found, the first built-in entry is the one marked selected.
               // Otherwise a new entry wraps the string found, so the device's own agent becomes a
               // row of its own beside the built-in list.
               if (defaultUserAgent == null) {
                  current = defaults[0];
               } else {
                  current = new UserAgent(defaultUserAgent);
               }
               // selected is set before the insert so the stored row carries the flag; the
               // built-in list follows in one insertAll call.
               current.selected = true;
               AppDatabase database = (AppDatabase) this.second;
               database.userAgentDao().insert(current);
               database.userAgentDao().insertAll(defaults);
               return;
            }
         case 1:
            ek_2.g((ek_2) this.first, (LevelPlayAdInfo) this.second);
            return;
         case 2:
            lk_2.d((lk_2) this.first, (Runnable) this.second);
            return;
         // mode 3: first is a SubtitleDownloadCallback and second a list of MediaSubtitle. Only the
         // first entry is read, so an empty list throws IndexOutOfBoundsException.
         case 3:
            {
               SubtitleDownloadCallback callback = (SubtitleDownloadCallback) this.first;
               List subtitles = (List) this.second;
               String type = ((MediaSubtitle) subtitles.get(0)).getType();
               EasyPlexMainPlayer player = callback.player;
               // The type is read again from the list for each test. For example, "vtt" fails the
               // ass test and picks 1.vtt, while "srt", an empty string or null all fall through
               // to 1.srt.
               if (type != null && !((MediaSubtitle) subtitles.get(0)).getType().isEmpty()
                       && ((MediaSubtitle) subtitles.get(0)).getType().equals("ass")) {
                  // Each path sits under the app's external data folder for the player's own
                  // package name; the file is named 1 in every branch and only the extension
                  // changes.
                  player.subtitlePath = "file:///storage/emulated/0/Android/data/" + player.getPackageName() + "/files/data/1.ass";
               } else if (((MediaSubtitle) subtitles.get(0)).getType() != null
                       && !((MediaSubtitle) subtitles.get(0)).getType().isEmpty()
                       && ((MediaSubtitle) subtitles.get(0)).getType().equals("vtt")) {
                  player.subtitlePath = "file:///storage/emulated/0/Android/data/" + player.getPackageName() + "/files/data/1.vtt";
               } else {
                  player.subtitlePath = "file:///storage/emulated/0/Android/data/" + player.getPackageName() + "/files/data/1.srt";
               }
               String label = ((PlayerControllerImpl) player.getController()).getMediaLabel();
               String userAgent = ((PlayerControllerImpl) player.getController()).getMediaUserAgent();
               String mimeType = ((PlayerControllerImpl) player.getController()).getMediaMimeType();
               // String.valueOf turns a null uri or id into the text "null" rather than null.
               String subtitleUri = String.valueOf(((PlayerControllerImpl) player.getController()).getMediaSubtitleUri());
               String title = ((PlayerControllerImpl) player.getController()).getMediaTitle();
               String mediaId = String.valueOf(((PlayerControllerImpl) player.getController()).getMediaId());
               String subtitleUrl = ((MediaSubtitle) subtitles.get(0)).getUrl();
               String uriInfo = String.valueOf(AppUtils.getUriInfo(player, Uri.parse(player.subtitlePath)));
               Integer episode = ((PlayerControllerImpl) player.getController()).getEpisodeNumber();
               int index = ((PlayerControllerImpl) player.getController()).mediaIndex.b;
               // The new item is stored in player.mediaItem and passed to playMedia in one step.
               // This happens before the controller is told of the change and before a linked
               // player refreshes.
               player.playMedia(player.mediaItem = MediaItemInfo.create(label, subtitleUrl, mimeType, userAgent, title, mediaId,
                       subtitleUri, uriInfo, null, null, null, null, null, null, null, null, episode, index,
                       ((PlayerControllerImpl) player.getController()).getMediaDescription(),
                       ((PlayerControllerImpl) player.getController()).getMediaPoster(),
                       ((PlayerControllerImpl) player.getController()).startPosition.b,
                       ((PlayerControllerImpl) player.getController()).endPosition.b,
                       ((PlayerControllerImpl) player.getController()).getMediaSubtitleName(), null,
                       ((PlayerControllerImpl) player.getController()).aspectRatio.b,
                       ((PlayerControllerImpl) player.getController()).getMediaQuality(),
                       ((PlayerControllerImpl) player.getController()).getMediaServer(),
                       ((PlayerControllerImpl) player.getController()).mediaFlags.b));
               ((PlayerControllerImpl) player.getController()).onMediaChanged();
               EasyPlexMainPlayer linked = player.linkedPlayer;
               if (linked != null) {
                  linked.refresh();
               }
               PlayerController controller = player.getController();
               // The subtitle is loaded last, from the same first entry's URL, after playMedia has
               // already been called.
               String url = ((MediaSubtitle) subtitles.get(0)).getUrl();
               ((PlayerControllerImpl) controller).loadSubtitle(url);
               return;
            }
         case 4:
            ((io.sentry.android.core.b_2) this.first).a.a.a((Activity) this.second);
            return;
         default:
            com.inmobi.ads.controllers.e_2.r((com.inmobi.ads.controllers.e_2) this.first, (kc_2) this.second);
            return;
      }
   }
}
