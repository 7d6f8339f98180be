/*
 * One click listener class serves two dialogs, and the constructor that ran decides which. Mode 0
 * handles a Media item reached through a StreamSourceCallback. Mode 1 handles a LatestEpisodes
 * item reached through a LatestEpisodeSource. Because target and data are stored as Object and
 * Parcelable and cast back inside onClick by mode, each constructor must stay paired with its
 * switch branch. Both paths start playback of a quality option's URL and then hide the dialog.
 */
package app.playback2;

import android.app.Dialog;
import android.os.Parcelable;
import android.view.View;

import com.cyvovex.data.local.entity.Media;
import com.cyvovex.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import downloader.Downloader;
import history.HistoryAdapter.StreamingFragmentPicker.PlayerCastHandler;
import quality.QualityOption;
import settings.AppSettings;
import streams.StreamLink;
import app.ui.actions2.LatestEpisodeSource;
import app.ui.actions2.RewardedAdManager;
import app.core.AppUtils;

public final class EpisodeActionClickListener implements View.OnClickListener{
    /**
     * Only 0 and 1 are ever assigned; the switch sends every value other than 0 to the mode 1
     * branch.
     */
    public final int mode;
    public final Object target;
    public final Parcelable data;
    public final ArrayList links;
    public final int index;
    public final Dialog dialog;

    public EpisodeActionClickListener(StreamSourceCallback itemHolder,ArrayList links,Media media,int index,Dialog dialog){
        this.mode=0;
        this.target=itemHolder;
        this.data=media;
        this.links=links;
        this.index=index;
        this.dialog=dialog;
    }

    public EpisodeActionClickListener(int index,Dialog dialog,LatestEpisodes data,ArrayList links,LatestEpisodeSource target){
        this.mode=1;
        this.target=target;
        this.data=data;
        this.links=links;
        this.index=index;
        this.dialog=dialog;
    }

    @Override
    public final void onClick(View view){
        int index;
        switch(this.mode){
            case 0:
                StreamSourceCallback itemHolder=(StreamSourceCallback)this.target;
                PlayerCastHandler resultObserver=itemHolder.resultObserver;
                AppSettings appSettings=resultObserver.viewHolder.adapter.settings;
                index=this.index;
                // Mode 0 always opens links.get(0) in VLC.
                AppUtils.openMedia(resultObserver.viewHolder.adapter.context,((QualityOption)this.links.get(0)).url,(Media)this.data);
                this.dialog.hide();
                return;
            default:
                LatestEpisodeSource latestEpisodeSource=(LatestEpisodeSource)this.target;
                index=this.index;
                // Unlike mode 0, mode 1 uses index to choose the quality option, so index 2 plays
                // the URL of the third entry in links.
                RewardedAdManager.EpisodeDownloadLauncher.playLatestEpisode(latestEpisodeSource.launcher,(LatestEpisodes)this.data,((QualityOption)this.links.get(index)).url);
                this.dialog.hide();
        }
    }
}
