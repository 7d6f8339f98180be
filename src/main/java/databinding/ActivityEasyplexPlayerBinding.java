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
        episodesRecycler = root.findViewById(R.id.episodes_recycler);
    }
}
