/*
 * Observes the load of one Media after an ad reward. Each item opens through AppUtils with the
 * holder's outer context and settings manager, and a failure shows a short toast; subscription and
 * completion need no handling.
 */
package app.episodes;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.cyvovex.data.local.entity.Media;

import app.core.AppUtils;
import app.ui.actions2.AdRewardManager;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/** A latest episode's details, loaded once its ad's reward was granted: the episode opens in the app's player. */
public final class AdRewardSubscriber implements Observer<Media> {
    public final AdRewardManager.AdRewardCallbackHolder holder;

    public AdRewardSubscriber(AdRewardManager.AdRewardCallbackHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onNext(@NonNull Media media) {
        AppUtils.openMedia(holder.outer.context, media, holder.outer.settingsManager, media.getType());
    }

    @Override
    public void onError(@NonNull Throwable e) {
        // Every error, whatever its cause, ends in this same toast; nothing is retried.
        Toast.makeText(holder.outer.context, "Could not load the episode", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
