package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvovex.R;

import app.binding.ViewsOnlyBinding;

/**
 * The views of the player screen that its listeners bind: the list of stream links.
 */
public final class ActivityEasyplexPlayerBinding extends ViewsOnlyBinding {
    @NonNull
    public final RecyclerView streamList;
    /** The season's episodes, under the video. */
    @NonNull
    public final RecyclerView episodesRecycler;

    public ActivityEasyplexPlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        streamList = root.findViewById(R.id.stream_list);
        seasonSpinner = root.findViewById(R.id.season_spinner);
        overlayView = root.findViewById(R.id.overlay_view);
        episodesRecycler = root.findViewById(R.id.episodes_recycler);
    }

    // Views read by the player's observers and listeners (d_2, OptionClickListener).

    /** The season picker of a series. */
    @NonNull
    public final com.chivorn.smartmaterialspinner.SmartMaterialSpinner<app.data.season.MediaGroup> seasonSpinner;

    /** The view laid over the video, hidden again by its close button. */
    @NonNull
    public final View overlayView;
}
