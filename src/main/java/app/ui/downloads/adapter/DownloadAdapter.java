package app.ui.downloads.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import paging.AnimeRepositoryHolder;

/**
 * The downloads list as a row's play click (AdsOptionClickListener kind 1) reaches it: the
 * repository whose downloads table gives the row's title and file.
 */
public final class DownloadAdapter {
    public final AnimeRepositoryHolder repository;

    public DownloadAdapter(AnimeRepositoryHolder repository) {
        this.repository = repository;
    }

    /** A download's row; owner is its list. */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final DownloadAdapter owner;

        public ViewHolder(@NonNull View itemView, DownloadAdapter owner) {
            super(itemView);
            this.owner = owner;
        }
    }
}
