/*
 * Holds the title view and the grid of the list layout. inflate creates the layout and passes its
 * root to the constructor, which finds both views by id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvovex.R;

import app.binding.ViewsOnlyBinding;

/** The views of the list screen (activity_media_list): the list's title and the grid of its titles. */
public final class ActivityMediaListBinding extends ViewsOnlyBinding {
    @NonNull
    public final TextView listTitle;
    /**
     * A RecyclerView shows nothing until it has both an adapter and a layout manager, and this
     * binding sets neither.
     */
    @NonNull
    public final RecyclerView mediaGrid;

    public ActivityMediaListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        listTitle = root.findViewById(R.id.list_title);
        mediaGrid = root.findViewById(R.id.media_grid);
    }

    /**
     * Inflates with no parent and does not attach the result, so the caller must add the root to
     * the screen itself.
     */
    public static ActivityMediaListBinding inflate(@NonNull LayoutInflater inflater) {
        return new ActivityMediaListBinding(null, inflater.inflate(R.layout.activity_media_list, null, false));
    }
}
