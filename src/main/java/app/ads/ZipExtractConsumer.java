package app.ads;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import bw.AbstractFileHeader;
import bw.FileHeader;
import net.lingala.zip4j.exception.ZipException;
import uv.ZipFile;

/**
 * Every entry passed in is extracted under the same name, 1.ass, into the app's external files
 * directory.
 */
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
        final AbstractFileHeader fileHeader = (FileHeader) o;
        try {
            new ZipFile(zipFile).extractFile(fileHeader.j, String.valueOf(owner.owner.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.ass");
        } catch (final ZipException ex) {
            ex.printStackTrace();
        }
        Log.f("TAG", "file unzip completed");
    }
}
