/*
 * Extracts the zip entry it is given, as a FileHeader, from zipFile into the app's external files
 * directory, under the file name 1.ass. A ZipException is logged and not rethrown.
 */
package app.ads;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.model.AbstractFileHeader;
import net.lingala.zip4j.model.FileHeader;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.ZipFile;

public final class ZipExtractConsumer implements Consumer {
    public final SubtitleTask.Owner owner;
    public final File zipFile;

    public ZipExtractConsumer(final SubtitleTask.Owner owner, final File zipFile) {
        this.owner = owner;
        this.zipFile = zipFile;
    }

    public void accept(final Object o) {
        final SubtitleTask.Owner owner = this.owner;
        final File zipFile = this.zipFile;
        // The input must be a FileHeader, otherwise the cast throws ClassCastException.
        final AbstractFileHeader fileHeader = (FileHeader) o;
        try {
            // The directory comes from getExternalFilesDir, using the data directory's absolute
            // path as the type. If that call returns null, String.valueOf turns the destination
            // into the text "null".
            new ZipFile(zipFile).extractFile(fileHeader.getFileName(), String.valueOf(owner.owner.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.ass");
            Log.d("TAG", "file unzip completed");
        } catch (final ZipException ex) {
            Log.e("TAG", "file unzip failed", ex);
        }
    }
}
