package genres;

import android.app.Application;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvovex.data.local.entity.Media;

import app.browse.GenresAdapter;

/**
 * Shows a network's titles in the network dialog's list: the list gets a poster grid at once, and
 * each new page list is handed to it.
 */
public final class GenreMoviesObserver implements Observer<PagedList<Media>> {
    public final DialogsGenreAdapter.ViewHolder holder;
    public final RecyclerView recyclerView;
    public final GenresAdapter moviesAdapter;

    public GenreMoviesObserver(DialogsGenreAdapter.ViewHolder holder, RecyclerView recyclerView) {
        this.holder = holder;
        this.recyclerView = recyclerView;
        DialogsGenreAdapter adapter = holder.adapter;
        this.moviesAdapter = new GenresAdapter((Application) adapter.context.getApplicationContext(), adapter.settings);
        recyclerView.setLayoutManager(new GridLayoutManager(adapter.context, moviesAdapter.columns));
        recyclerView.setAdapter(moviesAdapter);
    }

    @Override
    public void onChanged(PagedList<Media> media) {
        moviesAdapter.submitList(media);
    }
}
