/*
 * When clicked, starts streaming the captured episode, label and chosen video item through the
 * owning ServerFragment, then dismisses the dialog.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import episodes.Episode;
import episodes.EpisodeItem;

public final class ServerSelectClickListener implements View.OnClickListener {
    public final ServerFragment owner;

    public final Episode stream;

    public final String label;

    public final EpisodeItem source;

    public final Dialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // All three values were fixed at construction, so the stream matches the row that created
        // this listener.
        this.owner.startStream(this.stream, this.label, this.source);
        // Runs after startStream returns; if startStream throws, the dialog stays open.
        this.dialog.dismiss();
    }

    public ServerSelectClickListener(ServerFragment serverFragment, Episode episode, String label, EpisodeItem episodeItem, Dialog dialog) {
        this.owner = serverFragment;
        this.stream = episode;
        this.label = label;
        this.source = episodeItem;
        this.dialog = dialog;
    }
}
