package app.ads;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.model.AbstractFileHeader;
import net.lingala.zip4j.model.FileHeader;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.ZipFile;

/**
 * Every entry passed in is extracted under the same name, 1.srt. A ZipException is logged as an error,
 * and the completion message is logged only after a successful extraction.
 */
public final class SubtitleZipExtractConsumer implements Consumer {

    public final SubtitleTask.Owner owner;

    public final File zipFile;

    public SubtitleZipExtractConsumer(SubtitleTask.Owner owner, File file) {
        this.owner = owner;
        this.zipFile = file;
    }

    @Override
    public final void accept(Object t) {
        SubtitleTask.Owner owner2 = owner;
        File file = zipFile;
        AbstractFileHeader result = (FileHeader) t;
        try {
            new ZipFile(file).extractFile(result.getFileName(), String.valueOf(owner2.owner.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.srt");
        } catch (ZipException e) {
            Log.e("TAG", "file unzip failed", e);
            return;
        }
        Log.d("TAG", "file unzip completed");
    }
}
