/*
 * Click listener whose fields are untyped and read according to kind. Kind 0 belongs to
 * QualitySelectionCallback: episode is an Episode, options is an ArrayList of QualityOption, and
 * the first option is played through the holder. Any other kind belongs to
 * LatestEpisodeQualityCallback: episode is a CommentListResponse, options is a LatestEpisodes, and
 * index picks a stream of the first episode, which is played with
 * AppUtils.streamLatestEpisodeFromList. Both branches hide the dialog afterwards.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.core.AppUtils;
import app.ui.actions2.LatestEpisodeQualityCallback;
import com.cyvovex.data.model.episode.LatestEpisodes;
import responses.CommentListResponse;
import episodes.Episode;
import episodes.EpisodeItem;
import quality.QualityOption;

import java.util.ArrayList;
import java.util.List;

public final class StreamOptionClickListener2 implements View.OnClickListener {

    /**
     * Decides how onClick casts owner, episode and options; passing fields that do not match the
     * kind throws ClassCastException.
     */
    public final int kind;
    public final Object owner;
    public final Object episode;
    public final int index;
    public final Object options;
    public final Dialog dialog;

    public StreamOptionClickListener2(Object owner, Object episode, int index,
                                      Object options, Dialog dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.episode = episode;
        this.index = index;
        this.options = options;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                QualitySelectionCallback self = (QualitySelectionCallback) this.owner;
                // Always the first option, whichever player row was tapped.
                int which = 0;
                String link = ((ArrayList<QualityOption>) this.options).get(which).url;
                Episode episode = (Episode) this.episode;
                EpisodeItem episodeItem = episode.getVideos().get(0);
                self.holder.playStream(this.index, link, episode, episodeItem);

                dialog.hide();
                break;
            }
            default: {
                LatestEpisodeQualityCallback self = (LatestEpisodeQualityCallback) this.owner;
                int which = this.index;
                // Takes the first episode of the response; an empty response, or an index beyond
                // its stream list, throws.
                List<EpisodeItem> streamList = ((CommentListResponse) this.episode).getEpisodes().get(0).getStreams();
                String link = streamList.get(which).getLink();
                // In this branch options carries the LatestEpisodes model, not a list.
                LatestEpisodes episodeModel = (LatestEpisodes) this.options;

                Context activity = self.holder.manager.context;
                AppUtils.streamLatestEpisodeFromList(activity, link, episodeModel);

                dialog.hide();
                break;
            }
        }
    }
}
