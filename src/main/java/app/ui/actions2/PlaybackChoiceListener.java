/*
 * Handles a choice in a dialog that lists quality options for a media item, where the tapped index
 * i selects a QualityOption. With a connected cast session, the option's url goes to castEpisode.
 * Otherwise, if the player chooser mode setting is 1, a bottom sheet offers four playback targets,
 * each with its own listener. With any other mode, the url plays directly through
 * playEpisodeStream.
 */
package app.ui.actions2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.applovin.impl.DialogWindowSetup;
import com.applovin.impl.DialogWindowParamsCopier;
import com.google.android.gms.cast.framework.CastSession;
import com.cyvovex.R;
import com.cyvovex.data.local.entity.Media;

import java.util.ArrayList;

import episodes.Episode;
import episodes.EpisodeItem;
import quality.QualityOption;
import app.data.season.MediaGroup;
import app.ui.listeners2.PlaybackOptionClickListener;
import app.playback2.DialogDismissListener;

@SuppressWarnings("all")
public final class PlaybackChoiceListener implements DialogInterface.OnClickListener {
    public final EpisodeDownloader.PlaybackStarter.EpisodeDownloadListener holder;
    public final CastSession castSession;
    public final Media media;
    public final ArrayList sources;
    /**
     * Index of the video within the first episode, used to pick the EpisodeItem for direct
     * playback. It is separate from the option index i that the dialog passes in.
     */
    public final int index;

    public PlaybackChoiceListener(EpisodeDownloader.PlaybackStarter.EpisodeDownloadListener holder,
            CastSession castSession, Media media, ArrayList sources, int index) {
        this.holder = holder;
        this.castSession = castSession;
        this.media = media;
        this.sources = sources;
        this.index = index;
    }

    @Override
    public void onClick(DialogInterface dialog, final int i) {
        EpisodeDownloader.PlaybackStarter starter = holder.val$d;
        CastSession session = castSession;
        Media item = media;
        ArrayList options = sources;

        // Cast to a connected session, otherwise play on this device
        if (session != null && session.isConnected()) {
            // Casting always uses the first episode of the first season; index plays no part on
            // this path.
            starter.castEpisode((Episode) ((MediaGroup) item.getSeasons().get(0)).getEpisodes().get(0), session,
                    ((QualityOption) options.get(i)).url, item);
        } else {
            if (starter.this$0.userState.getSettings().getPlayerChooserMode() == 1) {
                final Dialog dialog1 = new Dialog(starter.this$0.context);
                final WindowManager.LayoutParams params = androidx.fragment.app.DialogWindowHelper.c(
                        DialogWindowSetup.a(dialog1, 1, R.layout.dialog_bottom_stream, false), 0);
                DialogWindowParamsCopier.g(dialog1, params);
                // Gravity 80 is Gravity.BOTTOM, and -1 for width and height is MATCH_PARENT, so
                // the sheet fills the window and is anchored at the bottom.
                params.gravity = 80;
                params.width = -1;
                params.height = -1;

                LinearLayout vlc = (LinearLayout) dialog1.findViewById(R.id.vlc);
                LinearLayout mxPlayer = (LinearLayout) dialog1.findViewById(R.id.mxPlayer);
                LinearLayout easyplexPlayer = (LinearLayout) dialog1.findViewById(R.id.easyplexPlayer);
                LinearLayout web_cast = (LinearLayout) dialog1.findViewById(R.id.webCast);
                // Every row's listener carries the same option index i, sheet dialog, media and
                // options, so whichever row is tapped acts on the quality chosen in the first
                // dialog. The vlc row's listener also gets the constant 1.
                vlc.setOnClickListener(new PlaybackOptionClickListener(i, 1, dialog1, item, options, holder));
                mxPlayer.setOnClickListener(new StreamSourceClickListener(i, dialog1, item, options, holder));
                web_cast.setOnClickListener(new StreamOptionClickListener2(i, dialog1, item, options, holder));
                // This row also receives index, so it can pick the matching EpisodeItem as the
                // direct branch below does.
                easyplexPlayer.setOnClickListener(new PlayerStreamClickListener(holder, options, i, item, index, dialog1));
                dialog1.show();
                dialog1.getWindow().setAttributes(params);
                dialog1.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog1, 1));
                dialog1.show();
                dialog1.getWindow().setAttributes(params);
            } else {
                // Direct playback: the option url is played, and the video at index in the first
                // episode is supplied as the EpisodeItem.
                EpisodeDownloader.PlaybackStarter.playEpisodeStream(starter,
                        ((QualityOption) options.get(i)).url,
                        (Episode) ((MediaGroup) item.getSeasons().get(0)).getEpisodes().get(0),
                        item,
                        (EpisodeItem) ((Episode) ((MediaGroup) item.getSeasons().get(0)).getEpisodes().get(0))
                                .getVideos().get(index));
            }
        }
    }
}
