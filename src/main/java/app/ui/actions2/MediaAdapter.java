/*
 * RecyclerView adapter that binds each Media in mediaList to an ItemMovieBinding card showing
 * title, badge, overview, status indicator, poster and release year. onCreateViewHolder inflates a
 * card, attaches the one shared BooleanStateModel, sets its loading flag from the layout mode and
 * styles the card. onBindViewHolder fills the views for one position. The constructor sets neither
 * mediaList nor context, so both must be assigned from outside.
 */
package app.ui.actions2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemMovieBinding;
import app.core.AppUtils;
import app.core.BooleanStateModel;
import app.settings.AppSettings;

import com.cyvovex.R;
import com.cyvovex.data.local.entity.Media;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class MediaAdapter
        extends RecyclerView.Adapter {
    public final AppSettings settings;
    public final BooleanStateModel prefs;
    /**
     * A null list counts as empty in getItemCount.
     */
    public List<Media> mediaList;
    /**
     * Used to load posters in onBindViewHolder.
     */
    public Context context;

    public MediaAdapter(
            BooleanStateModel prefs,
            AppSettings settings
    ) {
        this.settings = settings;
        this.prefs = prefs;

    }

    @Override
    public int getItemCount() {
        return mediaList != null ? mediaList.size() : 0;
    }

    @Override
    public void onBindViewHolder(
            @NonNull RecyclerView.ViewHolder holder1,
            int position
    ) {
        MediaViewHolder holder = (MediaViewHolder) holder1;
        MediaAdapter adapter = MediaAdapter.this;
        Media media = adapter.mediaList.get(position);
        ItemMovieBinding binding = holder.binding;
        // The badge shows only when getBadge returns exactly 1. Any other value hides it, which
        // also resets a recycled view.
        binding.badge.setVisibility(media.getBadge() == 1 ? View.VISIBLE : View.GONE);
        binding.title.setText(media.getName());
        String type = media.getType();
        com.paypal.pyplcheckout.ui.feature.home.adapters.b_2 clickListener =
                new com.paypal.pyplcheckout.ui.feature.home.adapters.b_2(holder, type, media, 1);
        binding.card.setOnClickListener(clickListener);
        // A null overview hides the field, while an empty string still shows it.
        if (media.getOverview() != null) {
            binding.overview.setText(media.getOverview());
            binding.overview.setVisibility(View.VISIBLE);
        } else {
            binding.overview.setVisibility(View.GONE);
        }
        // The indicator shows only for status 1.
        if (media.getStatus() == 1) {
            binding.indicator.setVisibility(View.VISIBLE);
        } else {
            binding.indicator.setVisibility(View.GONE);
        }
        AppUtils.loadPoster(adapter.context, media.getPosterPath(), binding.poster);
        String releaseDate = media.getReleaseDate();
        // Null or blank dates clear the year text, so a recycled view does not keep the previous
        // item's year.
        if (releaseDate != null && !releaseDate.trim()
                .isEmpty()) {
            // Example: "2019-07-12" parses and then formats to "2019". Text that does not begin
            // with a parsable date makes parse throw, and the error is rethrown as a
            // RuntimeException.
            SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat targetFormat = new SimpleDateFormat("yyyy");
            try {
                Date date = originalFormat.parse(releaseDate);
                binding.year.setText(targetFormat.format(date));
            } catch (ParseException e) {
                throw new RuntimeException(e);
            }
        } else {
            binding.year.setText("");
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent,
            int viewType
    ) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemMovieBinding binding = ItemMovieBinding.inflate(inflater, parent, false);
        binding.setPrefs(prefs);
        // Every card is given the same prefs object, so this flag is shared by all cards. It
        // becomes true only when the layout mode is 1.
        prefs.loading.setValue(settings.getConfig()
                .getLayoutMode() == 1);
        CardView cardView = binding.getRoot()
                .findViewById(R.id.rootLayout);
        // Boolean.TRUE.equals treats a null flag as false.
        AppUtils.applyCardStyle(
                parent.getContext()
                        .getApplicationContext(), cardView, Boolean.TRUE.equals(prefs.loading.getValue()));
        return new MediaViewHolder(binding);
    }

    /**
     * This is an inner, non-static class, so each holder is tied to an instance of the enclosing
     * adapter.
     */
    public final class MediaViewHolder extends RecyclerView.ViewHolder {
        public final ItemMovieBinding binding;

        public MediaViewHolder(@NonNull ItemMovieBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
