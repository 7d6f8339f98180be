/*
 * Caches the four views of a cast row, found by id under the row's root when the binding is built,
 * so an adapter can fill them for each item.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyvovex.R;

/** The views of a cast row (list_item_cast): the photo, the name and the character played. */
public final class CastItemBinding extends ViewsOnlyBinding {
    @NonNull
    public final View itemLayout;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView castName;
    @NonNull
    public final TextView castCharacter;

    /**
     * Lookups run once, after super(...) takes root. findViewById also matches root itself, so
     * itemLayout may be the root if the root carries the id item_layout.
     */
    public CastItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        itemLayout = root.findViewById(R.id.item_layout);
        image = root.findViewById(R.id.image);
        castName = root.findViewById(R.id.cast_name);
        castCharacter = root.findViewById(R.id.cast_character);
    }
}
