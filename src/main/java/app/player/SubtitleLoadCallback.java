/*
 * RxJava observer for a subtitle request whose only visible effect is a short toast when the
 * request fails; subscription, delivered values and completion do nothing.
 */
package app.player;

import android.annotation.SuppressLint;
import android.widget.Toast;

import com.cyvovex.R;
import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class SubtitleLoadCallback implements Observer {
   public final EasyPlexMainPlayer player;

   public SubtitleLoadCallback(EasyPlexMainPlayer player) {
      this.player = player;
   }

   @Override
   @SuppressLint({"ClickableViewAccessibility"})
   public final void onError(@NotNull Throwable error) {
      // The toast uses the empty-subtitles string resource, so every error, whatever its cause,
      // shows the same message.
      Toast.makeText(this.player, R.string.substitles_empty, Toast.LENGTH_SHORT).show();
   }

   @Override
   public final void onNext(Object result) {
      List subtitles = (List)result;
   }

   @Override
   public final void onSubscribe(@org.jetbrains.annotations.NotNull Disposable disposable) {
   }

   @Override
   public final void onComplete() {
   }
}
