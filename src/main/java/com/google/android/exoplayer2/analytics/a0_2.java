/*
 * One two-field holder serves four callback roles, and each role casts b and c to its own types.
 * It can be a player listener event that reports changed audio attributes, or an ads reward
 * callback that passes the rewarded episode to the reward manager's holder. It can also be an
 * RxJava action that saves a media item through the movie detail view model's repository, or a
 * download callback that unpacks a subtitle archive. The caller picks the role through what it
 * passes to the constructor, and calling another role's method fails its cast.
 */
package com.google.android.exoplayer2.analytics;

import android.os.Environment;
import android.widget.Toast;

import app.ui.actions2.AdRewardManager;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Log;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.cyvovex.R;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.data.model.episode.LatestEpisodes;
import com.cyvovex.ui.viewmodels.MovieDetailViewModel;
import player.SubtitleEntryHandler;
import app.player.SubtitleSubscriber;
import app.core.FileDownloadTask;
import model.subtitles.EpisodeSubtitle;
import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.FileHeader;

import java.io.File;

import net.lingala.zip4j.exception.ZipException;

public final class a0_2 implements ListenerSet.Event, FileDownloadTask.Listener, io.reactivex.rxjava3.functions.Action, OnUserEarnedRewardListener {
    public final Object b;
    public final Object c;

    public a0_2(Object first, Object second) {
        this.b = first;
        this.c = second;
    }

    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).onAudioAttributesChanged((AnalyticsListener.EventTime) this.b, (AudioAttributes) this.c);
    }

    /**
     * Called by the ads SDK once the user earns the reward; the reward item itself is not read.
     */
    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        ((AdRewardManager.AdRewardCallbackHolder) this.b).onRewardEarned((LatestEpisodes) this.c);
    }

    @Override
    public final void run() {
        ((MovieDetailViewModel) this.b).mediaRepository.saveMedia((Media) this.c);
    }

    @Override
    public final void onDownloaded(File file) throws ZipException {
        SubtitleSubscriber subState = (SubtitleSubscriber) this.b;
        Log.d("TAG", "file download completed");
        // Follows the same archive flow as the media subtitle listener, except that the type comes
        // from a single episode subtitle. Each branch passes the player, the file and the type
        // string to one shared entry handler.
        ZipFile multiZ = new ZipFile(subState.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
        FileHeader firstEntry = multiZ.getFileHeader(subState.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip");
        // A non-null header found under the archive's own path is removed and nothing is
        // extracted; the type dispatch runs only in the else branch.
        if (firstEntry != null) {
            multiZ.removeFile(firstEntry);
        } else {
            EpisodeSubtitle info = (EpisodeSubtitle) this.c;
            // Type matching is case-sensitive; a null, empty or any other value reaches the toast.
            if (info.getType() != null && !info.getType().isEmpty() && info.getType().equals("vtt")) {
                new ZipFile(subState.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getFileHeaders().forEach(new SubtitleEntryHandler(subState.player, file, "vtt"));
            } else if (info.getType() != null && !info.getType().isEmpty() && info.getType().equals("ass")) {
                new ZipFile(subState.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getFileHeaders().forEach(new SubtitleEntryHandler(subState.player, file, "ass"));
            } else if (info.getType() != null && !info.getType().isEmpty() && info.getType().equals("srt")) {
                new ZipFile(subState.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip").getFileHeaders().forEach(new SubtitleEntryHandler(subState.player, file, "srt"));
            } else {
                Toast.makeText(subState.player, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
