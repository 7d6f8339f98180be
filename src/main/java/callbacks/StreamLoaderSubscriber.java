/*
 * Receives the link list for a stream. onNext either shows the no-stream dialog or starts the
 * player with the first link as the extra "link", and onError shows the same dialog. Both take
 * their context from the loader that owns item. onSubscribe ignores the Disposable, so the
 * subscription cannot be cancelled from here.
 */
package callbacks;

import android.content.Context;

import app.core.ErrorDialogs;
import app.ui.callbacks.StreamLoader;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import responses.CommentListResponse;

/**
 * The links of a kept live stream (StreamClickListener kind 2): the player opens on the first one;
 * none, or a failed request, shows the no-stream dialog.
 */
public final class StreamLoaderSubscriber implements Observer<CommentListResponse> {
    public final StreamLoader.StreamLoaderItem item;

    public StreamLoaderSubscriber(StreamLoader.StreamLoaderItem item) {
        this.item = item;
    }

    @Override
    public void onNext(@NonNull CommentListResponse response) {
        Context context = item.loader.context;
        // A null list and an empty list both leave nothing to play; when there are several links,
        // only the first is used.
        if (response.getStreams() == null || response.getStreams().isEmpty()) {
            ErrorDialogs.showNoStreamDialog(context);
            return;
        }
        context.startActivity(new android.content.Intent(context, com.cyvovex.ui.player.activities.EasyPlexMainPlayer.class)
                .putExtra("link", response.getStreams().get(0).getLink()));
    }

    @Override
    public void onError(@NonNull Throwable e) {
        ErrorDialogs.showNoStreamDialog(item.loader.context);
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onComplete() {
    }
}
