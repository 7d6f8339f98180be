package adapters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyvovex.data.local.entity.Media;

import app.core.AppUtils;
import app.core.BooleanStateModel;
import settings.AppSettings;

/**
 * One horizontal row of the home screen (latest, popular, trending, movies, series...): a card per
 * title in the card style the settings choose; a tap opens the title.
 */
public final class MediaRowAdapter extends ItemsAdapter<Media> {
    public final Context context;
    public final BooleanStateModel viewModel;
    public final AppSettings settingsManager;
    public final MediaHelper mediaHelper = new MediaHelper();

    public MediaRowAdapter(Context context, BooleanStateModel viewModel, AppSettings settingsManager) {
        this.context = context;
        this.viewModel = viewModel;
        this.settingsManager = settingsManager;
    }

    @NonNull
    @Override
    public final MediaItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MediaItemHolder holder = super.onCreateViewHolder(parent, viewType);
        // Card style 1 sets the shared loading flag, which then picks the style of this card.
        viewModel.loading.setValue(settingsManager.getSettings().getCardStyle() == 1);
        AppUtils.applyCardStyle(context, holder.card, Boolean.TRUE.equals(viewModel.loading.getValue()));
        return holder;
    }

    @Override
    public final void onBindViewHolder(@NonNull MediaItemHolder holder, int position) {
        holder.bindMedia(items.get(position), mediaHelper);
    }
}
