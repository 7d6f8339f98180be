/*
 * Grid adapter that draws Media items into ItemMovieBinding cards. Each bind shows a badge, a
 * label, a status marker, the poster and the release year, and attaches a details click listener.
 * Every holder shares one BooleanStateModel, whose loading value is reset from settings each time
 * a holder is created and sets the card style. Create and bind both read the context field, so it
 * must be set before the RecyclerView asks for views, and items must be set for any rows to
 * appear.
 */
package app.ui.actions2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemMovieBinding;
import app.core.AppUtils;
import app.core.BooleanStateModel;
import settings.AppSettings;

import com.cyvovex.data.local.entity.Media;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class MediaAdapter2 extends RecyclerView.Adapter<MediaAdapter2.MediaViewHolder> {
    public final AppSettings settingsProvider;
    public final BooleanStateModel viewModel;
    public Context context;
    public List<Media> items;

    public MediaAdapter2(BooleanStateModel viewModel, AppSettings settingsProvider) {
        this.settingsProvider = settingsProvider;
        this.viewModel = viewModel;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before data arrives.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull MediaViewHolder viewHolder, int position) {
        Media media = items.get(position);

        final ItemMovieBinding binding = viewHolder.binding;

        binding.badgeView.setVisibility(media.getBadgeFlag() == 1 ? View.VISIBLE : View.GONE);

        final String type = media.getType();

        // A new listener is built on every bind, so a recycled holder opens this row's media and
        // type, not those of the row it showed before.
        final DetailsClickListener detailsClickListener = new DetailsClickListener(
                viewHolder, type, media);

        binding.itemContainer.setOnClickListener(detailsClickListener);
        if (media.getLabel() != null) {
            binding.labelText.setText(media.getLabel());
            binding.labelText.setVisibility(View.VISIBLE);
        } else {
            binding.labelText.setVisibility(View.GONE);
        }

        if (media.getStatusFlag() == 1) {
            binding.statusView.setVisibility(View.VISIBLE);
        } else {
            binding.statusView.setVisibility(View.GONE);
        }

        AppUtils.loadImage(context, media.getPosterPath(), binding.posterImage);

        String releaseDateStr = media.getReleaseDate();

        // A null or blank date clears the year, so a recycled card never keeps a stale value.
        if (releaseDateStr != null && !releaseDateStr.trim().isEmpty()) {
            DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
            DateFormat outputFormat = new SimpleDateFormat("yyyy");

            Date date;
            try {
                // For example, "2019-07-15" parses and the yyyy pattern turns it into "2019". A
                // non-blank value that does not parse is rethrown unchecked and ends the bind.
                date = inputFormat.parse(releaseDateStr);
            } catch (ParseException e) {
                throw new RuntimeException(e);
            }

            binding.yearText.setText(outputFormat.format(date));
        } else {
            binding.yearText.setText("");
        }
    }

    @NonNull
    @Override
    public MediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final ItemMovieBinding binding = ItemMovieBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);

        // bind the model
        binding.setModel(viewModel);

        // default state (from settings)
        boolean initial = settingsProvider.getSettings().getLoadingFlag() == 1;
        // The model is shared, so this writes the same value for every card each time a holder is
        // inflated.
        viewModel.loading.setValue(initial);

        AppUtils.applyCardStyle(context.getApplicationContext(), binding.itemContainer, Boolean.TRUE.equals(viewModel.loading.getValue()));

        return new MediaViewHolder(binding);
    }

    public final class MediaViewHolder extends RecyclerView.ViewHolder {
        public final ItemMovieBinding binding;
        public final MediaAdapter2 adapter = MediaAdapter2.this;

        public MediaViewHolder(@NonNull ItemMovieBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
