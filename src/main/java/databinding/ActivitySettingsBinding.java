package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyvovex.R;

import app.binding.ViewsOnlyBinding;

/** The views of the settings screen (activity_settings): the subtitle background colour label. */
public final class ActivitySettingsBinding extends ViewsOnlyBinding {
    @NonNull
    public final TextView subsBackgroundColor;

    public ActivitySettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        subsBackgroundColor = root.findViewById(R.id.subs_background_color);
    }
}
