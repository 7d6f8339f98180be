package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import android.view.View;

import app.ui.listeners2.ServerFragment;

/**
 * The download icon of an episode's play dialog (the series row's popup menu, kind 1): downloads
 * the row's episode, through the row's ad gate.
 */
public final class EpisodeDownloadClickListener implements View.OnClickListener {
    public final ServerFragment.MediaListHolder holder;
    public final int kind;

    public EpisodeDownloadClickListener(ServerFragment.MediaListHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getBindingAdapterPosition();
        holder.requestDownload(holder.outer.episodes.get(position), position);
    }
}
