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

    // Views used by the cast member's observer (pyplcheckout customviews.e_2): its buttons, the progress bar and the content.
    public final View detailsButton = getRoot().findViewById(R.id.details_button);
    public final View commentButton = getRoot().findViewById(R.id.comment_button);
    public final View actionButton = getRoot().findViewById(R.id.action_button);
    public final View progressBar = getRoot().findViewById(R.id.progress_bar);
    public final View contentLayout = getRoot().findViewById(R.id.content_layout);
}
