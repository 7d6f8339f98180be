/*
 * Plays one episode item from a quality dialog and then hides the dialog. It takes the first
 * quality option's URL, picks the episode item at the stored position and passes both to the
 * wrapped list holder's playEpisodeItem.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import episodes.Episode;
import episodes.EpisodeItem;
import quality.QualityOption;

public final class DownloadFromDialogListener implements View.OnClickListener {
    public final HolderWrapper holder;
    public final Episode item;
    public final int position;
    public final ArrayList links;
    public final Dialog dialog;

    public DownloadFromDialogListener(HolderWrapper holder, Episode item, int position, ArrayList links, Dialog dialog) {
        this.holder = holder;
        this.item = item;
        this.position = position;
        this.links = links;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        HolderWrapper wrapper = this.holder;
        // Only element 0 is used, so an empty links list throws and the dialog stays open.
        // Position must also be a valid index into the episode's items.
        String link = ((QualityOption) this.links.get(0)).url;
        EpisodeItem episodeItem = this.item.getItems().get(this.position);
        wrapper.target.playEpisodeItem(this.position, link, this.item, episodeItem);
        this.dialog.hide();
    }
}
