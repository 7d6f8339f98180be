package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyvovex.R;

/** The views of a featured row's title (item_featured): its play button and its my-list button with icon and label. */
public final class FeaturedItemBinding extends ViewsOnlyBinding {
    @NonNull
    public final View playButton;
    @NonNull
    public final View myListButton;
    @NonNull
    public final ImageView favoriteIcon;
    @NonNull
    public final TextView favoriteLabel;

    public FeaturedItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        playButton = root.findViewById(R.id.play_button);
        myListButton = root.findViewById(R.id.my_list_button);
        favoriteIcon = root.findViewById(R.id.favorite_icon);
        favoriteLabel = root.findViewById(R.id.favorite_label);
    }
}
