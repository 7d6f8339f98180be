/*
 * Binds a list of cast members to RecyclerView rows, each showing a photo, name and character,
 * with a tap handler per row. setCasts swaps the list and redraws every row, and until it is
 * called the row count is zero. Each holder keeps a link to the adapter that made it, and binding
 * and the click listener use that link to reach the list, settings and context. The cast source
 * setting decides both how the photo URL is built and whether a tap opens the details screen.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CastItemBinding;
import android.graphics.Bitmap;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.cyvovex.R;
import com.cyvovex.data.model.credits.Cast;

import java.util.List;

import settings.AppSettings;

public final class CastAdapter extends RecyclerView.Adapter {

    /**
     * Null until setCasts runs; getItemCount treats null as an empty list.
     */
    public List<Cast> casts;
    public final AppSettings host;
    public final Context context;

    public CastAdapter(final AppSettings host, final Context context) {
        this.host = host;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        final List<Cast> casts = this.casts;
        if (casts != null) {
            return casts.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        final CastViewHolder viewHolder = (CastViewHolder)holder;
        final CastAdapter adapter = viewHolder.adapter;
        // Reads the list through the holder's adapter, which is this instance for every holder
        // created here.
        final Cast currentItem = adapter.casts.get(position);

        String imageUrl;
        final AppSettings host = adapter.host;
        // With a source set that is not "IMDB", the profile path is used as the full URL.
        // Otherwise the path is appended to the image base URL: base "B/" and path "p.jpg" give
        // "B/p.jpg".
        if (host.getSettings().getCastSource() != null && !host.getSettings().getCastSource().equals("IMDB")) {
            imageUrl = currentItem.getProfilePath();
        } else {
            imageUrl = host.getSettings().getImageBaseUrl() + currentItem.getProfilePath();
        }
        // True in the same non-IMDB case. CastClickListener opens details only when this is false,
        // which means a null or "IMDB" source.
        final boolean clickable = host.getSettings().getCastSource() != null && !host.getSettings().getCastSource().equals("IMDB");

        ((RequestBuilder<Bitmap>)((RequestManager)Glide.with(adapter.context)).asBitmap()
                                           .load(imageUrl)).centerCrop()
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                .into(viewHolder.binding.image);

        viewHolder.binding.itemLayout.setOnClickListener(new CastClickListener(viewHolder, clickable, currentItem));
        final String name = currentItem.getName();
        viewHolder.binding.castName.setText(name);
        viewHolder.binding.castCharacter.setText(currentItem.getCharacter());
    }

    /**
     * Stores the given list reference as is and redraws every row.
     */
    public final void setCasts(final List<Cast> casts) {
        this.casts = casts;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewName) {
        final LayoutInflater from = LayoutInflater.from(parent.getContext());
        final int version = CastItemBinding.getBuildSdkInt();
        final DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // Inflates the cast row through data binding without attaching it to the parent, as
        // RecyclerView requires, and wraps the binding in a holder.
        return new CastViewHolder((CastItemBinding)DataBindingUtil.inflate(from, R.layout.list_item_cast, parent, false, null));
    }

    /**
     * Holds one row's binding; as an inner class it stays tied to the adapter that created it.
     */
    public final class CastViewHolder extends RecyclerView.ViewHolder {
        // The adapter that created this holder.
        public final CastAdapter adapter = CastAdapter.this;
        public final CastItemBinding binding;

        public CastViewHolder(@NonNull final CastItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
