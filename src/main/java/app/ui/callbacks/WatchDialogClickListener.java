/*
 * Carries out the confirmed removal of a Media item from the watching history and then closes the
 * dialog. With sync mode 1 and a user token, the repository's removeWatchHistory call reports to
 * ToastSuccessObserver, and a MainThreadRunnable follows 300 ms later on the main thread.
 * Otherwise a CompositeActionHandler runs in the background.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.applovin.impl.MainThreadSchedulerHelper;
import com.cyvovex.data.local.entity.Media;

public final class WatchDialogClickListener implements View.OnClickListener {
   public final MediaListAdapter.MediaViewHolder outer;
   public final Media media;
   public final Dialog dialog;

   public WatchDialogClickListener(MediaListAdapter.MediaViewHolder holder, Media media, Dialog dialog) {
      this.outer = holder;
      this.media = media;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      MediaListAdapter adapter = this.outer.adapter;
      int type = adapter.navigator.getSettings().getSyncMode();

      // Any other sync mode, or a null token, takes the local path.
      if (type == 1 && adapter.imageLoader.getCurrentUser().getToken() != null) {
         String mediaId = this.media.getId();

         // Call the repository to delete the item from storage
         MainThreadSchedulerHelper.b(adapter.viewModel.mediaRepository.removeWatchHistory(mediaId).g(er.a_2.b)).c(new ToastSuccessObserver(outer));

         // Handle UI updates
         this.dialog.dismiss();
         (new Handler(Looper.getMainLooper())).postDelayed(new MainThreadRunnable(outer, 0), 300L);
      } else {
         // Run the removal in the background and keep its handle
         sq.e_2 disposable = (new tq.a_2(new CompositeActionHandler(outer, media))).d(er.a_2.b).a();

         // The handle of the background removal is kept in the adapter's disposables container.
         adapter.disposables.a(disposable);

         this.dialog.dismiss();
      }
   }
}
