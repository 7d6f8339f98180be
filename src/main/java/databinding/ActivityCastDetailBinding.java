package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyvovex.R;

import app.binding.ViewsOnlyBinding;

/** The views of the cast member screen (activity_cast_detail) that its observers fill: the count of credits. */
public final class ActivityCastDetailBinding extends ViewsOnlyBinding {
    @NonNull
    public final TextView countText;

    public ActivityCastDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        countText = root.findViewById(R.id.count_text);
    }
}
