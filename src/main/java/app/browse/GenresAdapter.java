/*
 * Drives a paged grid of media cards for the genres screens, with a fallback that lists genre or
 * network names before any titles arrive. While getCurrentList() is null, the rows come from
 * entries, filled by setData, and are bound as name-only rows. The first submitList empties
 * entries so the paged titles take over. Title rows load the poster, animate the first time they
 * appear, show a localized type label and open MenuActionClickListener on tap. Once the list is
 * scrolled, new rows animate with -1 instead of their position.
 */
package app.browse;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AppUtils;
import app.core.ItemAnimation;
import app.listeners.MenuActionClickListener;
import androidx.paging.PagedListAdapter;
import settings.AppSettings;

import com.cyvovex.R;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.data.model.genres.Genre;
import com.cyvovex.data.model.genres.GenresByID;
import com.cyvovex.data.model.networks.Network;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GenresAdapter extends PagedListAdapter {

    /**
     * Items count as the same when their ids are equal, and contents are compared with
     * Media.equals. A row whose id stays the same but whose content differs is rebound in place.
     * Both arguments must be Media.
     */
    public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {
        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            Media movie = (Media) oldItem;
            Media movie2 = (Media) newItem;
            return movie.getId().equals(movie2.getId());
        }

        @SuppressLint("DiffUtilEquals")
        @Override
        public final boolean areContentsTheSame(Object obj, @NotNull Object obj2) {
            Media movie = (Media) obj;
            Media movie2 = (Media) obj2;
            return movie.equals(movie2);
        }
    };
    public final int columns;
    public final Context context;
    public final AppSettings preferences;
    /**
     * -1 means no row has animated yet. It is raised to each position the first time that position
     * is bound.
     */
    public int lastAnimatedPosition = -1;
    /**
     * Cleared on the first scroll state change. After that, newly reached rows pass -1 rather than
     * their position to ItemAnimation.
     */
    public boolean animateItems = true;

    /**
     * The column count is fixed at 2 and passed to ItemAnimation with every animated row.
     */
    public GenresAdapter(Application context, AppSettings preferences) {
        super(DIFF_CALLBACK);

        this.context = context;
        this.columns = 2;
         this.preferences = preferences;


    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrollStateChanged(@NotNull RecyclerView recyclerView, int i) {
                animateItems = false;
                super.onScrollStateChanged(recyclerView, i);
            }
        });
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        GenreViewHolder holder = (GenreViewHolder) viewHolder;
        Media movie = (Media) getItem(position);
        // A null item leaves the recycled row showing whatever it was last bound with.
        if (movie != null) {
            ImageView imageView = holder.image;
           String url = movie.getPosterPath();
            Context context = this.context;
            AppUtils.loadImage(context, url, imageView);

            View view = holder.itemView;
            // Rows animate only when reached for the first time going down. Example: after binding
            // 0 to 7, scrolling back to 3 does not animate it again, while 8 does.
            if (position > lastAnimatedPosition) {
                ItemAnimation.animate(animateItems ? position : -1, columns, view);
                lastAnimatedPosition = position;
            }
            // The genre name is shown unless the type is exactly "anime", "serie" or "movie". For
            // those three types a localized label replaces it.
            String data = movie.getGenreName();
            TextView mgenres = holder.type;
            mgenres.setText(data);
          if(("anime").equals(movie.getType())) {
              mgenres.setText( context.getText(R.string.anime));
              }
          else if(("serie").equals(movie.getType())) {
              mgenres.setText(context.getText(R.string.serie));
              }
          else if(("movie").equals(movie.getType())) {
              mgenres.setText(context.getText(R.string.movie));
              }



            // Layout mode 1 always shows getName. Other modes use getName for anime and serie and
            // getTitle for movie, and do not set the title for any other type.
            int cardTitle = preferences.getSettings().getLayoutMode();
            TextView movietitle = holder.title;
            String text = null;
            if(cardTitle==1)
            {
                movietitle.setText(movie.getName());
            }
            else {
                if(("anime").equals(movie.getType())) {
                    text = movie.getName();
                    movietitle.setText(text);
                }
                else if(("serie").equals(movie.getType())) {
                    text = movie.getName();
                    movietitle.setText(text);
                }
                else if(("movie").equals(movie.getType())) {
                    text = movie.getTitle();
                    movietitle.setText(text);
                }

            }
            TextView substitle = holder.subtitle;
            // A null subtitle hides the view so the card collapses. An empty string still shows
            // the view.
            if(movie.getSubtitle()!=null)
            {
                substitle.setVisibility(View.VISIBLE);
                substitle.setText(movie.getSubtitle());
            }
            else{
                substitle.setVisibility(View.GONE);
            }

                // A new listener on each bind keeps the tap tied to the movie currently bound to
                // this holder.
                MenuActionClickListener clickListener = new MenuActionClickListener(2,this,movie);
                holder.rootLayout.setOnClickListener(clickListener);



        }
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_genre, viewGroup, false);
        return new GenreViewHolder(inflate);
    }

    /**
     * The names of the genres (or, on the networks screen, the networks) the server lists. They are
     * the rows while no titles have been submitted.
     */
    public List<String> entries = Collections.emptyList();

    /** Lists the answer's genres, or its networks when it holds no genres. */
    public final void setData(GenresByID data) {
        // Genres take priority. Networks are used only when the genre list is null or yields no
        // names. Example: an answer with two genres and three networks lists just the two genre
        // names.
        List<String> names = new ArrayList<>();
        if (data.getGenres() != null) {
            for (Genre genre : data.getGenres()) {
                names.add(genre.getName());
            }
        }
        if (names.isEmpty() && data.getNetworks() != null) {
            for (Network network : data.getNetworks()) {
                names.add(network.getName());
            }
        }
        // The list is replaced, not merged. Once titles have been submitted, entries are ignored,
        // because getItemCount reads the paged list.
        entries = names;
        notifyDataSetChanged();
    }

    /** The first titles take the place of the entries, so every row is drawn again. */
    @Override
    public final void submitList(androidx.paging.PagedList pagedList) {
        // Emptying entries first makes getItemCount report 0. The insert notification that the
        // first submitList sends for the new list then matches the row count. When entries are
        // already empty the count is already 0, so the refresh is skipped.
        if (getCurrentList() == null && !entries.isEmpty()) {
            entries = Collections.emptyList();
            notifyDataSetChanged();
        }
        super.submitList(pagedList);
    }

    @Override
    public final int getItemCount() {
        // Example: before any submit, three entries give 3. After a list is submitted the count is
        // that list's size, even if setData runs later.
        return getCurrentList() != null ? super.getItemCount() : entries.size();
    }

    /** Once titles are submitted they are the rows; before that an entry shows its name only. */
    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position, @NonNull List payloads) {
        // Title rows are passed to super, whose default calls the two-argument onBindViewHolder
        // above.
        if (getCurrentList() != null) {
            super.onBindViewHolder(viewHolder, position, payloads);
            return;
        }
        GenreViewHolder holder = (GenreViewHolder) viewHolder;
        // Every view a title card sets is reset here. This keeps a recycled card from carrying its
        // poster, type label, subtitle or click action into a name-only row.
        holder.title.setText(entries.get(position));
        holder.type.setText(null);
        holder.subtitle.setVisibility(View.GONE);
        holder.image.setImageDrawable(null);
        holder.rootLayout.setOnClickListener(null);
    }

    /**
     * Looks up the item_genre views once per holder, so binds do not repeat findViewById.
     */
    public static final class GenreViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView subtitle;
        public final TextView type;
        public final TextView title;
        public final LinearLayout rootLayout;

        public GenreViewHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.item_movie_image);
            rootLayout = (LinearLayout) view.findViewById(R.id.rootLayout);
            TextView genres = (TextView) view.findViewById(R.id.mgenres);
            subtitle = view.findViewById(R.id.substitle);
            type = (TextView) view.findViewById(R.id.type);
            title = (TextView) view.findViewById(R.id.movietitle);
        }
    }

}
