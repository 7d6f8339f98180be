/*
 * One callback object serving three roles, with target and argument read differently in each: as a
 * download listener it opens the fetched subs.zip and extracts its entries by subtitle type, as an
 * RxJava error consumer it logs a failed info lookup and notifies listeners once no downloads
 * remain active, and in d it hands scope.p a new k20 built from the argument and the scope. The
 * constructor arguments must suit the role actually invoked, or the casts throw
 * ClassCastException.
 */
package app.player;

import android.os.Environment;
import android.widget.Toast;

import app.core.FileDownloadTask;

import com.applovin.impl.k20;
import com.google.android.exoplayer2.util.Log;
import com.cyvovex.R;

import io.sentry.b2_2;

import java.io.File;
import java.util.Iterator;
import java.util.UUID;

import net.lingala.zip4j.exception.ZipException;

import subtitles.MediaSubtitle;
import downloads.DownloadController;
import downloads.DownloadListener;
import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.FileHeader;

public final class SubtitleDownloadCallback implements FileDownloadTask.Listener, b2_2, io.reactivex.rxjava3.functions.Consumer {
   public final Object target;
   public final Object argument;

   public SubtitleDownloadCallback(Object target, Object argument) {
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void onDownloaded(final File file) throws ZipException {
      final MediaSubtitleHandler handler = (MediaSubtitleHandler)this.target;
      Log.d("TAG", "file download completed");
      // The archive is opened from the fixed subs.zip path under the player's directory, while
      // each extraction consumer reads from the passed file.
      ZipFile archive = new ZipFile(handler.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs" + ".zip");
      FileHeader header = archive.getFileHeader(handler.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs" + ".zip");
      MediaSubtitle subtitle;
      // If the archive holds an entry named with the archive's own full path, that entry is
      // removed and nothing is extracted.
      if (header != null) {
         archive.removeFile(header);
      } else {
         subtitle = (MediaSubtitle)this.argument;
         // Type matching is exact: "srt" routes every header to SrtZipEntryConsumer and writes
         // 1.srt, while null, empty or any other type such as "SRT" shows the cannot-load toast.
         if (subtitle.getType() != null && !subtitle.getType().isEmpty() && subtitle.getType().equals("vtt")) {
            (new ZipFile(handler.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs" + ".zip")).getFileHeaders().forEach(new ZipExtractConsumer(handler, file));
         } else if (subtitle.getType() != null && !subtitle.getType().isEmpty() && subtitle.getType().equals("ass")) {
            (new ZipFile(handler.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs" + ".zip")).getFileHeaders().forEach(new AssZipEntryConsumer(handler, file));
         } else if (subtitle.getType() != null && !subtitle.getType().isEmpty() && subtitle.getType().equals("srt")) {
            (new ZipFile(handler.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs" + ".zip")).getFileHeaders().forEach(new SrtZipEntryConsumer(handler, file));
         } else {
            Toast.makeText(handler.player, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show();
         }
      }
   }

   @Override
   public final void accept(Object error) {
      Throwable throwable = (Throwable)error;
      DownloadController tracker = (DownloadController)this.target;
      String stackTrace = android.util.Log.getStackTraceString(throwable);
      StringBuilder message = new StringBuilder("Getting info ");
      message.append((UUID)this.argument);
      message.append(" error: ");
      message.append(stackTrace);
      android.util.Log.e("b", message.toString());
      // Listeners hear onAllFinished only when no download is still active; null entries in the
      // listener list are skipped.
      if (tracker.activeDownloads.isEmpty()) {
         Iterator iterator = tracker.listeners.iterator();

         while(iterator.hasNext()) {
            DownloadListener listener = (DownloadListener)iterator.next();
            if (listener != null) {
               listener.onAllFinished();
            }
         }
      }

   }

   @Override
   public final void d(io.sentry.h0_2 scope) {
      scope.p(new k20((io.sentry.n0_2)this.argument, scope));
   }
}
