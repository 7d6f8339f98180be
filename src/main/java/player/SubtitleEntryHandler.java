package player;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;

/**
 * Extracts an entry of a downloaded subtitle zip into the screen's external files directory as
 * 1.srt, 1.ass or 1.vtt (by its type): an episode's (a0_2) or another screen's (SubtitleDownloadListener).
 */
public final class SubtitleEntryHandler implements Consumer<FileHeader> {
    public final android.content.Context context;
    public final File file;
    public final String type;

    public SubtitleEntryHandler(android.content.Context context, File file, String type) {
        this.context = context;
        this.file = file;
        this.type = type;
    }

    @Override
    public void accept(FileHeader header) {
        try {
            new ZipFile(file).extractFile(header.getFileName(), String.valueOf(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1." + type);
            Log.d("TAG", "file unzip completed");
        } catch (ZipException e) {
            e.printStackTrace();
        }
    }
}
