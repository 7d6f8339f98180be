/*
 * RxJava observer that turns an ApiStatus reply into the favorite state of a featured item. It
 * records the flag on the outer object and swaps the icon and label in the holder's binding to
 * match. Subscription, errors and completion are ignored, so a failed request leaves the current
 * icon, label and flag unchanged.
 */
package app.ui.actions2;

import com.cyvovex.R;

import app.binding.FeaturedItemBinding;

import org.jetbrains.annotations.NotNull;

import model.ApiStatus;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

@SuppressWarnings("all")
public final class FavoriteStatusObserver implements Observer<Object> {
    public final EpisodeDownloader.PlaybackStarter holder;

    public FavoriteStatusObserver(EpisodeDownloader.PlaybackStarter holder) {
        this.holder = holder;
    }

    @Override
    public void onNext(@NotNull Object result) {
        ApiStatus status = (ApiStatus) result;
        // Only status 1 means the item is in the list. Any other value, such as 0 or 2, takes the
        // not-in-list branch and shows the add icon and label.
        if (status.getStatus() == 1) {
            holder.this$0.favorite = true;
            FeaturedItemBinding binding = holder.holder;
            binding.favoriteIcon.setImageResource(R.drawable.ic_in_favorite);
            binding.favoriteLabel.setText(holder.this$0.context.getText(R.string.added_mylist));
        } else {
            holder.this$0.favorite = false;
            FeaturedItemBinding binding = holder.holder;
            binding.favoriteIcon.setImageResource(R.drawable.add_from_queue);
            binding.favoriteLabel.setText(holder.this$0.context.getText(R.string.add_to_my_list_player));
        }
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
