/*
 * For each zip entry header it receives, extracts that entry from the held zip file into the
 * player's external files directory under the name 1.vtt.
 */
package app.player;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.FileHeader;

public final class ZipExtractConsumer implements Consumer {
    public final MediaSubtitleHandler owner;
    public final File zipFile;

    public ZipExtractConsumer(MediaSubtitleHandler owner, File file) {
        this.owner = owner;
        this.zipFile = file;
    }

    @Override
    public final void accept(Object obj) {
        MediaSubtitleHandler handler = owner;
        File file = zipFile;
        FileHeader header = (FileHeader) obj;
        try {
            new ZipFile(file)
                    .extractFile(header.getFileName(), String.valueOf(handler.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())),
                            "1.vtt");
        } catch (ZipException e) {
            e.printStackTrace();
        }
        Log.d("TAG", "file unzip completed");
    }
}
