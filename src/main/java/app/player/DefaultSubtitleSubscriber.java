/*
 * Receives a subtitle search result and loads the subtitle that matches the user's default
 * language. onNext filters the list, downloads the first match's archive to subs.zip in the
 * player's external files directory, closes the subtitle panel, and schedules a follow-up step
 * 3000 ms later. The download callback and the delayed task both receive the filtered list. A
 * failed search shows a toast.
 */
package app.player;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import com.applovin.impl.t10;
import com.applovin.impl.ws_2;
import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.core.ZipDownloadTask;
import model.subtitles.SubtitleFile;
import reactive.ResultObserver;
import reactive.disposables.Disposable;

public final class DefaultSubtitleSubscriber implements ResultObserver {
    public final EasyPlexMainPlayer player;

    public DefaultSubtitleSubscriber(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    public final void onNext(Object t) {
        List<SubtitleFile> l = (List<SubtitleFile>) t;
        // The language comes from the subs_default_lang preference, or English when unset. It is
        // compared with equals, so it must match the subtitle's language string exactly, including
        // case.
        String lang = player.preferences.getString("subs_default_lang", "English");

        ArrayList arrayList = new ArrayList();
        for (SubtitleFile subtitle : l) {
            if (subtitle.getDownloadLink() != null && subtitle.getFormat() != null && !subtitle.getFormat().isEmpty() && subtitle.getFormat().equals("srt")) {
                if (subtitle.getStatus() != null && subtitle.getStatus().equals("1") && subtitle.getSubtitleId() != null) {
                    // A subtitle whose getLanguage() is null does not match.
                    if (lang.equals(subtitle.getLanguage())) {
                        String lang2 = subtitle.getLanguage();
                        String file_type = subtitle.getFileType();
                        String downloadLink = subtitle.getDownloadLink();
                        String fileName = subtitle.getFileName();
                        // Each match adds two elements: a new SubtitleFile built from its file
                        // name, type, language and link, then the original. One English match
                        // gives a list of size 2.
                        arrayList.add(new SubtitleFile(fileName, file_type, lang2, downloadLink));
                        arrayList.add(subtitle);
                    }
                }
            }
        }

        if (!arrayList.isEmpty()) {
            String dir = Environment.getDataDirectory().getAbsolutePath();
            String path = player.getExternalFilesDir(dir) + "/subs.zip";

            // Only the first element's link is downloaded, and that element is the rebuilt copy of
            // the first match.
            new ZipDownloadTask(path, new t10(this, arrayList)).execute(((SubtitleFile) arrayList.get(0)).getDownloadLink());

            EasyPlexMainPlayer easyPlexMainPlayer = player.instance;
            if (easyPlexMainPlayer !=null) {
                easyPlexMainPlayer.closeSubtitlePanel();
            }
            new Handler(Looper.getMainLooper()).postDelayed(new ws_2(4, this, arrayList), 3000);
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onError(@NotNull Throwable exc) {
        Toast.makeText(player, "No Substitles Found for this media", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onSubscribe(@NotNull Disposable th) {}

    @Override
    public final void onComplete() {
    }
}
