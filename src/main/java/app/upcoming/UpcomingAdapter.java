/*
 * RecyclerView adapter that shows Upcoming items as cards with a label, an image, a title and a
 * release date, and opens the trailer when a card is tapped. UpcomingObserver fills items and
 * listener and then refreshes the list. onCreateViewHolder reads the card style from listener, so
 * listener has to be set before the first holder is created. Each bound card gets its own
 * UpcomingClickListener, which carries the holder, the item and the image view's context.
 */
package app.upcoming;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.cyvovex.R;
import com.cyvovex.data.model.upcoming.Upcoming;
import com.cyvovex.util.GridItemImageView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.binding.ItemUpcomingBinding;

import app.core.AppUtils;
import app.core.BooleanStateModel;

import timber.log.Timber;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import settings.AppSettings;

public final class UpcomingAdapter extends RecyclerView.Adapter {
    /**
     * items may be null until data arrives. listener supplies the card-style setting and is handed
     * to the trailer player by UpcomingClickListener.
     */
    public AppSettings listener; public final BooleanStateModel viewModel; public List<Upcoming> items;

    public UpcomingAdapter(BooleanStateModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data arrives.
        if (items != null) return items.size();
        return 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
        ViewHolder viewHolder = (ViewHolder) holder;

        // The item is read through the holder's own adapter, which is this adapter.
        Upcoming upcoming = viewHolder.getAdapter().items.get(pos);

        ItemUpcomingBinding binding = viewHolder.binding;

        binding.label.setText(upcoming.getLabel());

        // When the default locale is right-to-left, the label gets a mirrored background.
        if (AppUtils.isRtl(Locale.getDefault())) {
            binding.label.setBackgroundResource(R.drawable.bg_label_rtl);
        }

        GridItemImageView image = binding.image;
        Context context = image.getContext();

        // Loads the image as a center-cropped bitmap, caches it with DiskCacheStrategy.ALL, and
        // cross-fades it into the image view.
        RequestBuilder request = (RequestBuilder) Glide.with(context).asBitmap().load(upcoming.getImageUrl()).centerCrop();

        ((RequestBuilder) request.diskCacheStrategy(DiskCacheStrategy.ALL)).transition(BitmapTransitionOptions.withCrossFade()).into(image);

        binding.title.setText(upcoming.getTitle());
        TextView releaseDate = binding.releaseDate;

        String date = upcoming.getReleaseDate();
        // A null or whitespace-only date clears the text, so a recycled view never keeps the
        // previous item's date.
        if (date != null && !upcoming.getReleaseDate().trim().isEmpty()) {
            // Both formats use the default locale and are created on each bind. The output only
            // swaps dashes for dots, so a yyyy-MM-dd value is shown as Coming yyyy.MM.dd.
            DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
            DateFormat outputFormat = new SimpleDateFormat("yyyy.MM.dd");

            try {
                Date d = inputFormat.parse(upcoming.getReleaseDate());
                releaseDate.setText("Coming " + outputFormat.format(d));
            } catch (ParseException e) {
                // An unparseable date clears the text and logs the stack trace at debug level
                // instead of failing the bind.
                releaseDate.setText("");
                Timber.d("%s", new Object[]{Arrays.toString(e.getStackTrace())});
            }
        } else {
            releaseDate.setText("");
        }

        UpcomingClickListener clickListener = new UpcomingClickListener(viewHolder, upcoming, context);

        binding.card.setOnClickListener(clickListener);
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        ItemUpcomingBinding binding = (ItemUpcomingBinding) DataBindingUtil.inflate(inflater, R.layout.item_upcoming, parent, false, null);
        binding.setViewModel(this.viewModel);

        // Card style 1 sets the shared loading flag to true and any other style sets it to false.
        // The flag belongs to the single view model, so each new holder writes it again.
        this.viewModel.loading.setValue(listener.getSettings().getCardStyle() == 1);

        CardView card = binding.card;
        // The card style follows the flag just written, with a null value read as false.
        AppUtils.applyCardStyle(card.getContext(), card, Boolean.TRUE.equals(this.viewModel.loading.getValue()));
        return new UpcomingAdapter.ViewHolder(binding);
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemUpcomingBinding binding;

        public ViewHolder(@NonNull ItemUpcomingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        // The adapter that created this holder.
        UpcomingAdapter getAdapter() {
            return UpcomingAdapter.this;
        }
    }
}
