/*
 * Writes the named entry of the given zip into the player's external files directory for the
 * data-directory path as 1.ass; every entry it receives goes to that one file name.
 */
package app.player;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.exception.ZipException;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.FileHeader;

public final class AssZipEntryHandler implements Consumer {
   public final MediaSubtitleHandler handler;
   public final File file;

   public AssZipEntryHandler(MediaSubtitleHandler handler, File file) {
      this.handler = handler;
      this.file = file;
   }

   @Override
   public final void accept(Object entry) {
      MediaSubtitleHandler handler = this.handler;
      File file = this.file;
      // Callers pass zip4j FileHeader items; any other object fails the cast with
      // ClassCastException.
      FileHeader header = (FileHeader)entry;

      try {
         (new ZipFile(file)).extractFile(header.getFileName(), String.valueOf(handler.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.ass");
      } catch (ZipException e) {
         // On a ZipException the error is logged and the method stops.
         Log.e("TAG", "file unzip failed", e);
         return;
      }

      // Logged only after a successful extraction.
      Log.d("TAG", "file unzip completed");
   }
}
