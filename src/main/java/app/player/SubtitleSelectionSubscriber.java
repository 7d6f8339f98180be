/*
 * Receives a subtitle search result and lets the user pick a subtitle in a dialog. Every srt entry
 * with a download link, status 1 and a subtitle id is kept, whatever its language. The language
 * labels are shown under the select_subs title, and SubtitleChoiceListener handles the choice
 * using the same filtered list.
 */
package app.player;

import android.annotation.SuppressLint;

import com.cyvovex.R;
import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import model.subtitles.SubtitleFile;
import reactive.ResultObserver;
import reactive.disposables.Disposable;

public final class SubtitleSelectionSubscriber implements ResultObserver {
    public final EasyPlexMainPlayer player;

    public SubtitleSelectionSubscriber(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public final void onNext(Object result) {
        List<SubtitleFile> l = (List<SubtitleFile>) result;

        ArrayList arrayList = new ArrayList();
        for (SubtitleFile subtitle : l) {
            if (!arrayList.contains(subtitle)) {
                if (subtitle.getDownloadLink() != null && subtitle.getFormat() != null && !subtitle.getFormat().isEmpty() && Objects.equals(subtitle.getFormat(), "srt")) {
                    if (subtitle.getStatus() != null && subtitle.getStatus().equals("1") && subtitle.getSubtitleId() != null) {
                        String lang = subtitle.getLanguage();
                        String file_type = subtitle.getFileType();
                        String downloadLink = subtitle.getDownloadLink();
                        String fileName = subtitle.getFileName();
                        arrayList.add(new SubtitleFile(fileName, file_type,lang, downloadLink));
                        // Each passing entry adds two elements: a rebuilt copy, then the original.
                        arrayList.add(subtitle);
                    }
                }
            }
        }

        // One label is built per list element, in list order, so label i belongs to element i.
        // Three passing subtitles give six labels.
        String[] languages = new String[arrayList.size()];
        for (int i = 0; i < arrayList.size(); i++) {
            String lang = ((SubtitleFile) arrayList.get(i)).getLanguage();
            languages[i] = lang;
        }
        // The dialog is built even when nothing passed the filter; the label array is then empty.
        androidx.appcompat.app.e_2.a_2 builder = new androidx.appcompat.app.e_2.a_2(player, R.style.MyAlertDialogTheme);
        builder.l(R.string.select_subs);
        builder.a.m = true;
        builder.c(languages, new SubtitleChoiceListener(this, arrayList));
        builder.m();
    }

    @Override
    public final void onSubscribe(@NotNull Disposable th) {}
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onError(@NotNull Throwable exc) {
    }

    @Override
    public final void onComplete() {
    }
}
