package app.ui.callbacks;

import androidx.lifecycle.Observer;

import com.cyvovex.R;
import com.cyvovex.ui.streaming.StreamingetailsActivity;

import model.ApiStatus;

/**
 * Shows a favourite status answer on a screen, picked by kind. Kind 3 is the stream details
 * screen: status 1 means the stream is a favourite; any other value shows the add icon.
 */
public final class StateObserver implements Observer<Object> {
    public final Object target;
    public final int kind;

    public StateObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        ApiStatus status = (ApiStatus) value;
        StreamingetailsActivity activity = (StreamingetailsActivity) target;
        activity.isFavorite = status.getStatus() == 1;
        activity.binding.favoriteIcon.setImageResource(activity.isFavorite ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
    }
}
