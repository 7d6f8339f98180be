package databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyvovex.R;

import app.binding.ViewsOnlyBinding;

/**
 * The views of the anime details screen that its observers bind: how far the user watched (a bar
 * and the time reached, in one container).
 */
public final class ActivityAnimeDetailsBinding extends ViewsOnlyBinding {
    @NonNull
    public final View progressContainer;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView resumeText;

    public ActivityAnimeDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        progressContainer = root.findViewById(R.id.progress_container);
        progressBar = root.findViewById(R.id.progress_bar);
        resumeText = root.findViewById(R.id.resume_text);
    }
}
