package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyvovex.R;

import app.binding.ViewsOnlyBinding;

/**
 * The views of the series details screen (activity_serie_detail) that its listeners bind: the
 * favourite icon.
 */
public final class ActivitySerieDetailBinding extends ViewsOnlyBinding {
    @NonNull
    public final ImageView favoriteIcon;

    public ActivitySerieDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        favoriteIcon = root.findViewById(R.id.favorite_icon);
    }
}
