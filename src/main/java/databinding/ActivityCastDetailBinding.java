package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyvovex.R;

import app.binding.ViewsOnlyBinding;

/** The views of the cast member screen (activity_cast_detail) that its observers fill: the name, the count of credits and the credits' grid. */
public final class ActivityCastDetailBinding extends ViewsOnlyBinding {
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView castName;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public ActivityCastDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        countText = root.findViewById(R.id.count_text);
        castName = root.findViewById(R.id.cast_name);
        recyclerView = root.findViewById(R.id.recycler_view);
    }
}
