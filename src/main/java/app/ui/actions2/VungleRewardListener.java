/*
 * One object serves as both the load and the play callback: onAdLoad passes this same instance to
 * Vungle.playAd, so the end of that play comes back to its own onAdEnd. The media, type and
 * starter captured at construction are handed unchanged to afterReward, and no other state is
 * kept.
 */
package app.ui.actions2;

import com.cyvovex.data.local.entity.Media;
import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

/**
 * A featured title's Vungle rewarded ad (RewardAdClickListener): once loaded it is played, and once
 * it ends the title plays as its type says.
 */
public final class VungleRewardListener implements LoadAdCallback, PlayAdCallback {
    public final Media media;
    public final String type;
    public final EpisodeDownloader.PlaybackStarter starter;

    public VungleRewardListener(Media media, String type, EpisodeDownloader.PlaybackStarter starter) {
        this.media = media;
        this.type = type;
        this.starter = starter;
    }

    @Override
    public void onAdLoad(String placementId) {
        Vungle.playAd(placementId, new AdConfig(), this);
    }

    @Override
    public void onAdEnd(String placementId, boolean completed, boolean clicked) {
        // The completed and clicked flags are not read, so the title starts however the ad ended.
        starter.afterReward(media, type);
    }

    @Override
    public void c(String placementId) {
        // Takes the same path as a finished load, so the ad is also played from here.
        onAdLoad(placementId);
    }

    @Override
    public void a(VungleException exception, String placementId) {
    }

    @Override
    public void b(String placementId) {
    }

    @Override
    public void d(String placementId) {
    }

    @Override
    public void e(String placementId) {
    }

    @Override
    public void f(String placementId) {
    }

    @Override
    public void h(String placementId) {
    }

    @Override
    public void i(String placementId) {
    }
}
