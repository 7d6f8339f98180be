package player;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import app.player.SubtitleSubscriber;
import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;

/** Extracts an entry of an episode's subtitle zip into the player's external files directory as 1.srt, 1.ass or 1.vtt (by its type). */
public final class SubscriberEntryHandler implements Consumer<FileHeader> {
    public final SubtitleSubscriber subscriber;
    public final File file;
    public final String type;

    public SubscriberEntryHandler(SubtitleSubscriber subscriber, File file, String type) {
        this.subscriber = subscriber;
        this.file = file;
        this.type = type;
    }

    @Override
    public void accept(FileHeader header) {
        try {
            new ZipFile(file).extractFile(header.getFileName(), String.valueOf(subscriber.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1." + type);
        } catch (ZipException e) {
            e.printStackTrace();
        }
        Log.d("TAG", "file unzip completed");
    }
}
