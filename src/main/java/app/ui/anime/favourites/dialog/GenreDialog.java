package app.ui.anime.favourites.dialog;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import paging.AnimeRepositoryHolder;
import settings.AppSettings;

/**
 * A list of title groups; a tap on a row (AdsOptionClickListener's default kind) opens a dialog of
 * the group's titles, paged from the server while titleData holds the group's id.
 */
public final class GenreDialog {
    public final Activity activity;
    public final AnimeRepositoryHolder repository;
    public final AppSettings settings;
    public final MutableLiveData<String> titleData = new MutableLiveData<>();

    public GenreDialog(Activity activity, AnimeRepositoryHolder repository, AppSettings settings) {
        this.activity = activity;
        this.repository = repository;
        this.settings = settings;
    }

    /** A group's row; owner is its list. */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final GenreDialog owner;

        public Holder(@NonNull View itemView, GenreDialog owner) {
            super(itemView);
            this.owner = owner;
        }
    }
}
