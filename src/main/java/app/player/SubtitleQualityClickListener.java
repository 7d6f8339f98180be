/*
 * Handles a pick from a stream quality dialog: it takes the chosen quality's URL, merges it with
 * the selected episode's details, the controller's current metadata and the values captured at
 * construction into a new media model, stores that model on the player and starts playback with
 * it.
 */
package app.player;

import android.content.DialogInterface;

import app.core.AppUtils;

import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;

import episodes.Episode;
import model.MediaItemInfo;
import playback.controller.PlayerMediaMetadata;
import quality.QualityOption;
import responses.CommentListResponse;

import java.util.ArrayList;

public final class SubtitleQualityClickListener implements DialogInterface.OnClickListener {
   public final EasyPlexMainPlayer.StreamDialogHandler dialogHandler;
   public final String mediaName;
   public final String mediaType;
   public final String streamLink;
   public final ArrayList qualities;
   public final CommentListResponse episodeList;
   public final int episodePosition;
   public final String episodeTitle;
   public final int premium;
   public final int seasonIndex;
   public final int episodeIndex;
   public final String genre;
   public final String releaseDate;
   public final int drm;

   public SubtitleQualityClickListener(EasyPlexMainPlayer.StreamDialogHandler dialogHandler, String mediaName, String streamLink, ArrayList qualities, CommentListResponse episodeList, int episodePosition, String episodeTitle, int premium, int seasonIndex, int episodeIndex, String genre, String releaseDate, int drm) {
      this.dialogHandler = dialogHandler;
      this.mediaName = mediaName;
      // The constructor takes no media type; it is always "1".
      this.mediaType = "1";
      this.streamLink = streamLink;
      this.qualities = qualities;
      this.episodeList = episodeList;
      this.episodePosition = episodePosition;
      this.episodeTitle = episodeTitle;
      this.premium = premium;
      this.seasonIndex = seasonIndex;
      this.episodeIndex = episodeIndex;
      this.genre = genre;
      this.releaseDate = releaseDate;
      this.drm = drm;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int which) {
      EasyPlexMainPlayer player = this.dialogHandler.player;
      String mediaId = ((PlayerMediaMetadata)player.getPlayerController()).getMediaId();
      // which is the tapped item's index and must be valid for qualities; tapping the third item
      // reads qualities.get(2).url.
      String qualityUrl = ((QualityOption)this.qualities.get(which)).url;
      CommentListResponse episodes = this.episodeList;
      // Each episode field is read from the entry at episodePosition, which must be a valid index
      // into the episode list or get throws IndexOutOfBoundsException.
      String episodeName = ((Episode)episodes.getEpisodes().get(this.episodePosition)).getName();
      Integer episodeId = ((Episode)episodes.getEpisodes().get(this.episodePosition)).getId();
      // The series name is read twice and the episode id three times, once as Integer and twice as
      // text, because create takes them in separate slots.
      String serieName = ((PlayerMediaMetadata)player.getPlayerController()).getSerieName();
      String episodeIdText = String.valueOf(((Episode)episodes.getEpisodes().get(this.episodePosition)).getId());
      String imagePath = ((Episode)episodes.getEpisodes().get(this.episodePosition)).getImagePath();
      String currentSerieName = ((PlayerMediaMetadata)player.getPlayerController()).getSerieName();
      // Boxed because create takes the position as an Integer.
      Integer position = this.episodePosition;
      String episodeIdValue = String.valueOf(((Episode)episodes.getEpisodes().get(this.episodePosition)).getId());
      Integer mediaNumber = ((PlayerMediaMetadata)player.getPlayerController()).getMediaNumber();
      String backdrop = ((PlayerMediaMetadata)player.getPlayerController()).getBackdrop();
      String server = ((PlayerMediaMetadata)player.getPlayerController()).getServer();
      String quality = ((PlayerMediaMetadata)player.getPlayerController()).getQuality();
      String poster = ((PlayerMediaMetadata)player.getPlayerController()).getPoster();
      // The rating is parsed from text. A null or non-numeric rating is treated as 0.
      float rating = AppUtils.parseRating(((Episode)episodes.getEpisodes().get(this.episodePosition)).getRating());
      String releaseDate = this.releaseDate;
      int drm = this.drm;
      // Arguments are positional: the quality URL goes in the sixth slot, the episode position in
      // the fifteenth and drm in the twenty-eighth and last, so a reorder silently mixes fields.
      player.mediaModel = MediaItemInfo.create(mediaId, null, this.mediaName, this.mediaType, this.streamLink, qualityUrl, episodeName, null, episodeId, serieName, episodeIdText, this.episodeTitle, imagePath, currentSerieName, position, episodeIdValue, mediaNumber, this.premium, backdrop, server, this.seasonIndex, this.episodeIndex, quality, poster, rating, this.genre, releaseDate, drm);
      // Playback is started from the model just stored, so player.mediaModel matches what plays.
      player.playMedia(player.mediaModel);
   }
}
