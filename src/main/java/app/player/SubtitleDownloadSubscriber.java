/*
 * Receives a subtitle search result and loads the subtitle in the language given at construction.
 * It filters like DefaultSubtitleSubscriber and downloads the first match's archive to subs.zip in
 * the player's external files directory. It then closes the subtitle panel and schedules a
 * follow-up 5000 ms later, passing the filtered list to both the download callback and the delayed
 * task. Errors are ignored.
 */
package app.player;

import android.annotation.SuppressLint;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import app.core.ZipDownloadTask;
import model.subtitles.SubtitleFile;
import reactive.ResultObserver;
import reactive.disposables.Disposable;

public final class SubtitleDownloadSubscriber implements ResultObserver {
    public final EasyPlexMainPlayer player;
    public final String language;

    public SubtitleDownloadSubscriber(EasyPlexMainPlayer player, String language) {
        this.player = player;
        this.language = language;
    }

    @Override
    public final void onNext(Object t) {
        List<SubtitleFile> l = (List<SubtitleFile>) t;
        String lang = language;

        ArrayList arrayList = new ArrayList();
        for (SubtitleFile subtitle : l) {
            // Entries already in the result list, by SubtitleFile equality, are skipped.
            if (!arrayList.contains(subtitle)) {
                if (subtitle.getDownloadLink() != null && subtitle.getFormat() != null && !subtitle.getFormat().isEmpty() && Objects.equals(subtitle.getFormat(), "srt")) {
                    if (subtitle.getStatus() != null && subtitle.getStatus().equals("1") && subtitle.getSubtitleId() != null) {
                        // equals is called on the subtitle's language, so that language must be
                        // non-null once an entry reaches this check.
                        if (subtitle.getLanguage().equals(lang)) {
                            String subtitleLanguage = subtitle.getLanguage();
                            String file_type = subtitle.getFileType();
                            String downloadLink = subtitle.getDownloadLink();
                            String fileName = subtitle.getFileName();
                            // Each match adds two elements, a rebuilt copy and then the original,
                            // so a non-empty list always starts with a copy.
                            arrayList.add(new SubtitleFile(fileName, file_type, subtitleLanguage, downloadLink));
                            arrayList.add(subtitle);
                        }
                    }
                }
            }
        }

        if (!arrayList.isEmpty()) {
            String dir = Environment.getDataDirectory().getAbsolutePath();
            String path = this.player.getExternalFilesDir(dir) + "/subs.zip";

            com.google.android.datatransport.runtime.scheduling.jobscheduling.f_2 c = new com.google.android.datatransport.runtime.scheduling.jobscheduling.f_2(this, arrayList);
            new ZipDownloadTask(path, c).execute(((SubtitleFile) arrayList.get(0)).getDownloadLink());

            EasyPlexMainPlayer easyPlexMainPlayer = this.player.instance;
            if (easyPlexMainPlayer !=null) {
                easyPlexMainPlayer.closeSubtitlePanel();
            }
            // The follow-up runs 5000 ms after posting on the main looper, no matter when the
            // download finishes.
            new Handler(Looper.getMainLooper()).postDelayed(new com.google.android.exoplayer2.drm.e_2(2,this, arrayList), 5000);
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onError(@NotNull Throwable exc) {
    }

    @Override
    public final void onSubscribe(@NotNull Disposable th) {}


    @Override
    public final void onComplete() {
    }
}
