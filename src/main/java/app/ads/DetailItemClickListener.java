/*
 * Handles taps on three kinds of list rows, with mode choosing how holder and item are cast and
 * what happens. Mode 1 opens the popup menu for a Comment row. Mode 0 takes a StreamLink from the
 * player queue and either opens it in EmbedActivity, downloads it, or rebuilds the player's media
 * item around it. Any other mode requests stream links for a Featured item and passes the result
 * to a PlaybackStarterObserver. Each branch casts without checking, so holder and item must match
 * the mode or a ClassCastException follows.
 */
package app.ads;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.MainThreadSchedulerHelper;
import com.applovin.impl.DownloaderUrlCheck;
import com.cyvovex.R;
import com.cyvovex.data.model.featureds.Featured;
import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;
import com.cyvovex.ui.player.activities.EmbedActivity;

import app.ui.actions2.EpisodeDownloader;
import app.ui.actions2.PlaybackStarterObserver;
import app.core.AppConfig;
import streams.StreamLink;
import paging.AnimeRepositoryHolder;
import app.player.PlayerMediaMetadata;
import model.MediaItemInfo;
import app.download.Downloader;
import app.comments.CommentMenuListener;
import app.comments.CommentsAdapter;
import comments.Comment;

public final class DetailItemClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick: 0 picks the stream-link case, 1 picks the comment case, and
     * every other value picks the stream-request case.
     */
    public final int mode;
    public final RecyclerView.ViewHolder holder;

    public final Object item;

    public DetailItemClickListener(RecyclerView.ViewHolder holder, Object item,int mode) {
        this.mode = mode;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        switch(this.mode) {
            default:
                // The default branch expects an EpisodeDownloader.PlaybackStarter holder and reads
                // settings, session, context and repository through its owner field.
                var starter = (EpisodeDownloader.PlaybackStarter)this.holder;
                var episodeDownloader = starter.owner;
                // When the login mode setting is 1 and the session has no token, only a toast is
                // shown and no stream request is made.
                if(episodeDownloader.appSettings.getSettings().getLoginMode() == 1 && episodeDownloader.userSession.getSession().getToken() == null) {
                    Toast.makeText(episodeDownloader.context, R.string.you_must_be_logged_in_to_watch_the_stream, Toast.LENGTH_SHORT).show();
                }else {
                    AnimeRepositoryHolder repository = episodeDownloader.animeRepository;
                    // The Featured id is sent as its decimal string, so id 42 becomes "42",
                    // together with the user token from settings.
                    String id = String.valueOf(((Featured) this.item).getId());
                    String token = episodeDownloader.appSettings.getSettings().getUserToken();
                    // The chained result of getStreamLinks is handed to a PlaybackStarterObserver
                    // built around the same starter.
                    MainThreadSchedulerHelper.b(repository.api.getStreamLinks(id, token).g(er.a_2.b)).c(new PlaybackStarterObserver(starter));
                }
            return;
            case 1:
                var holder = (CommentsAdapter.CommentHolder)this.holder;
                var adapter = holder.adapter;
                var item = (Comment)this.item;
                if(item != null) {
                    p.i0_2 popup = new p.i0_2(v.getContext(), v);
                    popup.b(R.menu.comment_item_popup);
                    // Only the comment's author may delete it
                    popup.b.findItem(R.id.delete_menu).setVisible(adapter.userSession.getUser().getId().equals(item.getUserId()) || adapter.userSession.getAccount().getId().equals(item.getUserId()));
                    View menuButton = v;
                    // 0 is View.VISIBLE and 8 is View.GONE. The tapped menu button stays visible
                    // only when the user or account id matches the comment's author; the row stays.
                    int visibility = adapter.userSession.getUser().getId().equals(item.getUserId()) || adapter.userSession.getAccount().getId().equals(item.getUserId()) ? 0 : 8;
                    menuButton.setVisibility(visibility);
                    popup.e = new CommentMenuListener(adapter, item);
                    popup.c();
                }
            return;
            case 0:
                var itemHolder = (PlayerQueueAdapter.ItemHolder)this.holder;
                // Mode 0 expects a PlayerQueueAdapter.ItemHolder and a StreamLink; the last branch
                // also needs the adapter's context to be an EasyPlexMainPlayer.
                var streamLink = (StreamLink)this.item;
                var adapter1 = itemHolder.adapter;
                // Link type 1 is checked first, so such a link opens in EmbedActivity even if its
                // download mode is also 1.
                if(streamLink.getType() == 1) {
                    Intent intent = new Intent(adapter1.context, EmbedActivity.class);
                    intent.putExtra("link", streamLink.getLink());
                    adapter1.context.startActivity(intent);
                }else if(streamLink.getDownloadMode() == 1) {
                    Downloader downloader = new Downloader(adapter1.context);
                    // Downloader.downloadPath and baseUrl are static, so these assignments affect
                    // every Downloader until reassigned. The stored path is applied only when it
                    // is set and DownloaderUrlCheck.d returns false.
                    if(adapter1.appSettings.getSettings().getDownloadPath() != null && !DownloaderUrlCheck.d(adapter1.appSettings))
                        Downloader.downloadPath = adapter1.appSettings.getSettings().getDownloadPath();
                    Downloader.baseUrl = AppConfig.primaryBaseUrl;
                    downloader.target = new StreamLinkCallback(itemHolder, streamLink);
                    downloader.start(streamLink.getLink());
                } else { String title = ((PlayerMediaMetadata) ((EasyPlexMainPlayer) adapter1.context).getMetadata()).getTitle();
                    String server = ((PlayerMediaMetadata) ((EasyPlexMainPlayer) adapter1.context).getMetadata()).getServer();
                    String label = ((PlayerMediaMetadata) ((EasyPlexMainPlayer) adapter1.context).getMetadata()).getLabel();
                    String description =  ((PlayerMediaMetadata) ((EasyPlexMainPlayer) adapter1.context).getMetadata()).getDescription();
                    String episodeNumber = String.valueOf(((PlayerMediaMetadata) ((EasyPlexMainPlayer) adapter1.context).getMetadata()).getEpisodeNumber());
                    // The result is kept in adapter1.mediaItem and then loaded into the activity
                    // with loadMedia. After that, the adapter's player, cast to
                    // EasyPlexMainPlayer, gets onMediaChanged.
                    adapter1.mediaItem = MediaItemInfo.create(title, server, description, label,   ((PlayerMediaMetadata) ((EasyPlexMainPlayer) adapter1.context).getMetadata()).getPoster(),streamLink.getLink(),  episodeNumber, null, null, null, ((PlayerMediaMetadata) ((EasyPlexMainPlayer) adapter1.context).getMetadata()).getQuality(), ((PlayerMediaMetadata) ((EasyPlexMainPlayer) adapter1.context).getMetadata()).getCodec(), ((PlayerMediaMetadata) ((EasyPlexMainPlayer) adapter1.context).getMetadata()).getLanguage(), null, ((PlayerMediaMetadata) ((EasyPlexMainPlayer) adapter1.context).getMetadata()).subtitles.value, ((PlayerMediaMetadata) ((EasyPlexMainPlayer) adapter1.context).getMetadata()).getQuality(),  ((PlayerMediaMetadata) ((EasyPlexMainPlayer) adapter1.context).getMetadata()).getIndex(),
                            streamLink.getServer(), ((PlayerMediaMetadata) ((EasyPlexMainPlayer) adapter1.context).getMetadata()).getReferer(),  ((PlayerMediaMetadata) ((EasyPlexMainPlayer) adapter1.context).getMetadata()).getDuration(),  ((PlayerMediaMetadata) ((EasyPlexMainPlayer) adapter1.context).getMetadata()).startPosition.value,  ((PlayerMediaMetadata) ((EasyPlexMainPlayer) adapter1.context).getMetadata()).endPosition.value, ((PlayerMediaMetadata) ((EasyPlexMainPlayer) adapter1.context).getMetadata()).isDrm(),  ((PlayerMediaMetadata) ((EasyPlexMainPlayer) adapter1.context).getMetadata()).getBitrate(),  ((PlayerMediaMetadata) ((EasyPlexMainPlayer) adapter1.context).getMetadata()).poster.value,  ((PlayerMediaMetadata) ((EasyPlexMainPlayer) adapter1.context).getMetadata()).getHeaders(), ((PlayerMediaMetadata) ((EasyPlexMainPlayer) adapter1.context).getMetadata()).getFlags(), ((PlayerMediaMetadata) ((EasyPlexMainPlayer) adapter1.context).getMetadata()).qualityLabel.value);
                    ((EasyPlexMainPlayer) adapter1.context).loadMedia(adapter1.mediaItem);
                    ((EasyPlexMainPlayer) adapter1.player).onMediaChanged();
                }
            return;
        }
    }
}
