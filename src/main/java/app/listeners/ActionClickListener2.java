/*
 * Runs one of four click actions, chosen by the integer kind, and casts the untyped host and
 * payload to the types that kind expects. Kind 0 shows a certification's meaning in a custom
 * snackbar on a movie-details screen. Kind 1 opens settings and dismisses a dialog. Kind 2 plays
 * or resolves a stream link picked from the player's server list. Any other kind dismisses a
 * snackbar and sends an activity to the login screen. The casts are unchecked, so whoever creates
 * the listener must pair each kind with matching host and payload types, or the click throws
 * ClassCastException.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.applovin.impl.DownloaderUrlCheck;
import com.google.android.material.snackbar.Snackbar;
import com.cyvovex.R;
import com.cyvovex.data.model.certifications.Certification;
import com.cyvovex.ui.login.LoginActivity;
import com.cyvovex.ui.moviedetails.MovieDetailsActivity;
import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;
import com.cyvovex.ui.player.activities.EmbedActivity;
import com.cyvovex.ui.settings.SettingsActivity;

import app.ads.QualityResultCallback;
import app.player.StreamLinksAdapter;
import app.core.AppConfig;
import app.core.AppUtils;
import downloader.Downloader;
import streams.StreamLink;
import model.MediaItemInfo;
import playback.controller.PlayerMediaMetadata;

public final class ActionClickListener2 implements View.OnClickListener {

    /**
     * Picks the branch in onClick. Every value other than 0, 1 and 2 goes to the login branch.
     */
    public final int kind;
    /**
     * Typed as Object. Its real type depends on kind: MovieDetailsActivity, Context,
     * StreamLinksAdapter.ViewHolder or Snackbar.
     */
    public final Object host;

    /**
     * Second argument for each kind: a Certification, Dialog, StreamLink or Activity, matching the
     * host above.
     */
    public final Object payload;

    public ActionClickListener2(int kind, Object host, Object payload) {
        this.kind = kind;
        this.host = host;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        Object obj = this.payload;
        Object obj2 = this.host;
        switch (this.kind) {
            case 0:
                int i = MovieDetailsActivity.screenState;
                MovieDetailsActivity movieDetailsActivity = (MovieDetailsActivity) obj2;
                movieDetailsActivity.getClass();
                String text = ((Certification) obj).getMeaning();
                View rootLayout = movieDetailsActivity.binding.rootLayout;
                MutableLiveData<String> stringState = AppUtils.stringState;
                // The message is empty so the inflated layout can supply the visible text.
                // Duration 0 is Snackbar.LENGTH_LONG.
                Snackbar snackbar = Snackbar.make(rootLayout, "", 0);
                View inflate = movieDetailsActivity.getLayoutInflater().inflate(R.layout.snackbar_login, null);
                View view = snackbar.getView();
                // A transparent background and zero padding let the inflated layout fill the
                // snackbar from edge to edge.
                view.setBackgroundColor(0);
                Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) view;
                snackbarLayout.setPadding(0, 0, 0, 0);
                ((TextView) inflate.findViewById(R.id.meaning)).setText(text);
                // Index 0 places the custom layout before the snackbar's own children.
                snackbarLayout.addView(inflate, 0);
                snackbar.show();
                return;
            case 1:
                Context context = (Context) obj2;
                context.startActivity(new Intent(context, SettingsActivity.class));
                ((Dialog) obj).dismiss();
                return;
            case 2:
                StreamLinksAdapter.ViewHolder viewHolder = (StreamLinksAdapter.ViewHolder) obj2;
                viewHolder.getClass();
                StreamLink streamLink = (StreamLink) obj;
                // There are three paths. Embed links (embed == 1) open in EmbedActivity, links on
                // supported hosts are resolved through Downloader first, and any other link is
                // played directly.
                if (streamLink.getEmbed() == 1) {
                    String embedLink = streamLink.getLink();
                    Intent intent = new Intent(viewHolder.outer.context, EmbedActivity.class);
                    intent.putExtra("link", embedLink);
                    viewHolder.outer.context.startActivity(intent);
                } else if (streamLink.getSupportedHosts() == 1) {
                    Downloader downloader = new Downloader(viewHolder.outer.context);
                    // resolverKey and baseUrl are static, so setting them affects every
                    // Downloader. resolverKey keeps its old value when the setting is null or
                    // DownloaderUrlCheck.d returns true.
                    if (viewHolder.outer.settingsManager.getSettings().getResolverKey() != null && !DownloaderUrlCheck.d(viewHolder.outer.settingsManager)) {
                        Downloader.resolverKey = viewHolder.outer.settingsManager.getSettings().getResolverKey();
                    }
                    Downloader.baseUrl = AppConfig.primaryBaseUrl;
                    // The resolver's result arrives through QualityResultCallback, which is given
                    // this row's view holder and the link.
                    downloader.callback = new QualityResultCallback(viewHolder, streamLink);
                    downloader.resolve(streamLink.getLink());
                } else {
                    // Assumes the adapter's context is an EasyPlexMainPlayer whose controller
                    // implements PlayerMediaMetadata. The current item's title, artwork and id are
                    // copied so the new stream keeps them.
                    String title = ((PlayerMediaMetadata) ((EasyPlexMainPlayer) viewHolder.outer.context).getPlayerController()).getTitle();
                    String posterPath = ((PlayerMediaMetadata) ((EasyPlexMainPlayer) viewHolder.outer.context).getPlayerController()).getPosterPath();
                    String backdropPath = ((PlayerMediaMetadata) ((EasyPlexMainPlayer) viewHolder.outer.context).getPlayerController()).getBackdropPath();
                    String mediaId = String.valueOf(((PlayerMediaMetadata) ((EasyPlexMainPlayer) viewHolder.outer.context).getPlayerController()).getMediaId());

                    // Only the title, artwork, media type, link, id, server name and the link's
                    // header, user agent and referer are filled in. Every other slot is null or
                    // zero.
                    MediaItemInfo bundle = MediaItemInfo.create(
                            title,
                            null,
                            backdropPath,
                            posterPath,
                            ((PlayerMediaMetadata) ((EasyPlexMainPlayer) viewHolder.outer.context).getPlayerController()).getMediaType(),
                            streamLink.getLink(),
                            mediaId,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            streamLink.getServer(),
                            null,
                            null,
                            0, 0, null, null, 0.0f,
                            streamLink.getHeader(), streamLink.getUserAgent(), streamLink.getReferer()
                    );

                    // Stored on the adapter before playback starts, so the adapter's mediaInfo
                    // holds the item being played.
                    viewHolder.outer.mediaInfo = bundle;
                    ((EasyPlexMainPlayer) viewHolder.outer.context).playMedia(bundle);
                    ((EasyPlexMainPlayer) viewHolder.outer.playerActivity).hideServersList();
                }
                return;
            default:
                // Dismisses the snackbar, starts LoginActivity, then finishes the calling activity
                // so Back does not return to it.
                Snackbar snackbar2 = (Snackbar) obj2;
                snackbar2.dismiss();
                Activity activity = (Activity) obj;
                activity.startActivity(new Intent(activity, LoginActivity.class));
                activity.finish();
                return;
        }
    }
}
