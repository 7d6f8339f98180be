/*
 * Handles a tap in a playback choice dialog by launching playback along one of three routes picked
 * by the action code, then hiding the dialog. The target, data and item fields are untyped and are
 * cast in onClick per code. Code 0 expects a StreamSourceCallback, a list of QualityOption and a
 * Media; code 1 a DownloadHolder, a Download and a String; any other code a PlayerHostContext, a
 * list and a Media with seasons. A code that does not match the stored objects throws
 * ClassCastException on tap.
 */
package app.playback2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.cyvovex.data.local.entity.Download;
import com.cyvovex.data.local.entity.Media;

import java.util.ArrayList;

import app.ui.actions2.EpisodeDownloader.PlaybackStarter;
import app.ui.actions2.EpisodeDownloader.PlaybackStarter.PlayerHostContext;
import history.HistoryAdapter.StreamingFragmentPicker.PlayerCastHandler;
import app.externalplayer.DownloadHolder;
import episodes.Episode;
import seasons.EpisodeGroup;
import settings.AppSettings;
import quality.QualityOption;
import app.core.AppUtils;
import streams.StreamLink;

public final class DownloadActionListener implements View.OnClickListener {
    public final Object target;
    public final Object data;
    public final Object item;
    public final Dialog dialog;
    public final int action;

    public DownloadActionListener(Object holderObj, Object targetObj, Object argObj, Dialog dialog, int i) {
        this.action = i;
        this.target = holderObj;
        this.data = targetObj;
        this.item = argObj;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                StreamSourceCallback callback = (StreamSourceCallback) this.target;
                PlayerCastHandler owner = callback.handler;

                Context context = owner.this$1.this$0.context;
                // Only the first quality option is used, so the list must not be empty.
                String link = ((QualityOption)((ArrayList) data).get(0)).url;
                AppSettings settings = owner.this$1.this$0.settingsManager;

                Media media = ((Media) item);
                // The media's first video is fetched here, so a media with no videos throws before
                // openMedia runs.
                StreamLink firstLink = (StreamLink) media.getVideos().get(0);

                AppUtils.openMedia(context, link, media);
                dialog.hide();
                return;

            case 1:
                DownloadHolder holder = ((DownloadHolder) target);
                holder.playDownload(((Download) data), ((String) item));
                dialog.hide();
                return;
            default:
                PlaybackStarter starter = ((PlayerHostContext) target).starter;
                // Opens the first quality URL for the first episode of the first season, so that
                // season must have at least one episode.
                AppUtils.openInVlc((starter.this$0.context), (((QualityOption)((ArrayList) data).get(0)).url), ((Episode)((EpisodeGroup)((Media) item).getSeasons().get(0)).getEpisodes().get(0)));
                dialog.hide();

                return;
        }
    }
}
