/*
 * Turns a loaded rewarded ad into playback. When the load succeeds it shows the rewarded
 * placement. When that ad finishes, it starts the media through the stored PlaybackStarter,
 * choosing the play method by the media type string. A failed load or a failed show ends in the
 * same short toast and starts nothing. The show callbacks exist only after onUnityAdsAdLoaded
 * runs, so this listener has to be passed to a Unity Ads load call first.
 */
package app.ui.actions2;

import android.widget.Toast;

import app.ui.actions2.EpisodeDownloader.PlaybackStarter;

import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.base.BaseActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class AdLoadListener implements IUnityAdsLoadListener {
    public final PlaybackStarter starter;
    public final String mediaType;
    public final Media media;

    public AdLoadListener(Media media, String mediaType, PlaybackStarter starter) {
        this.starter = starter;
        this.mediaType = mediaType;
        this.media = media;
    }

    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        final PlaybackStarter starter = this.starter;
        final EpisodeDownloader downloader = starter.downloader;

        // The placement shown is the one from settings, not the placementId handed to this
        // callback. downloader.context must be a BaseActivity, or the cast throws.
        UnityAds.show((BaseActivity) downloader.context, downloader.settingsManager.getSettings().getUnityRewardedPlacementId(), new IUnityAdsShowListener() {
            @Override
            public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                Toast.makeText(starter.downloader.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onUnityAdsShowStart(String placementId) {
            }

            @Override
            public void onUnityAdsShowClick(String placementId) {
            }

            @Override
            public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                // Playback starts on any completion state. A type outside the four cases throws
                // IllegalStateException; for example "tv" fails here after the ad has played.
                switch (mediaType) {
                    case "anime":
                        starter.playAnime(media);
                        break;
                    case "serie":
                        starter.playSerie(media);
                        break;
                    case "streaming":
                        starter.playStreaming(media);
                        break;
                    case "movie":
                        starter.playMovie(media);
                        break;
                    default:
                        throw new IllegalStateException("Unexpected value: " + mediaType);
                }
            }
        });
    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        Toast.makeText(starter.downloader.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
    }
}
