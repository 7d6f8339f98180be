package app.ui.anime.favourites.dialog;

import android.app.Application;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvovex.data.local.entity.Media;

import app.browse.GenresAdapter;

/** Shows a group's titles in its dialog's list as a poster grid; each new page list is handed to it. */
public final class GenreObserver implements Observer<PagedList<Media>> {
    public final GenreDialog.Holder holder;
    public final GenresAdapter titles;

    public GenreObserver(GenreDialog.Holder holder, RecyclerView recyclerView) {
        this.holder = holder;
        GenreDialog owner = holder.owner;
        this.titles = new GenresAdapter((Application) owner.activity.getApplicationContext(), owner.settings);
        recyclerView.setLayoutManager(new GridLayoutManager(owner.activity, titles.columns));
        recyclerView.setAdapter(titles);
    }

    @Override
    public void onChanged(PagedList<Media> media) {
        titles.submitList(media);
    }
}
