package app.ui.anime.favourites.dialog;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.cyvovex.data.local.entity.Media;

import sources.MediaListSource;

/** Turns a group's id into its paged titles (the server's genre list filtered by the id). */
public final class GenreTitleMapper implements Function<String, LiveData<PagedList<Media>>> {
    public final GenreDialog owner;

    public GenreTitleMapper(GenreDialog owner) {
        this.owner = owner;
    }

    @Override
    public LiveData<PagedList<Media>> apply(String id) {
        return new LivePagedListBuilder<>(new MediaListSource.Listing(owner.repository.api, "genres", id), 12).build();
    }
}
