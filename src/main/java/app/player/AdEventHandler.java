/*
 * Tracks ad playback for EasyPlexMainPlayer from IMA ad events and writes the state into its
 * PlayerMediaMetadata controller. Start and progress events mark an ad as playing and publish
 * whether the current ad can be skipped. End, skip and completion events clear both flags and, if
 * resumeAfterAds is set, resume through the controller's adControls. Every event type is logged;
 * other types change nothing.
 */
package app.player;

import com.google.ads.interactivemedia.v3.api.AdEvent;

import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;

import timber.log.Timber;
import playback.controller.PlayerMediaMetadata;

public final class AdEventHandler implements AdEvent.AdEventListener {

    public final EasyPlexMainPlayer adsHandler;

    public AdEventHandler(EasyPlexMainPlayer adsHandler2) {
        this.adsHandler = adsHandler2;
    }

    @Override
    public final void onAdEvent(AdEvent adEvent) {
        EasyPlexMainPlayer playerResumeHost = this.adsHandler;
        AdEvent.AdEventType type = adEvent.getType();
        Object[] args = {type};
        Timber.d("Ad Event Type: %s", args);
        switch (type) {
            case AD_PROGRESS:
            case MIDPOINT:
            case AD_PERIOD_STARTED:
            case FIRST_QUARTILE:
            case THIRD_QUARTILE:
            case STARTED:
                // Skippability is read again on every start, progress and quartile event, so the
                // skip state follows the current ad when several ads play in one break.
                boolean isSkippable = adEvent.getAd().isSkippable();
                PlayerMediaMetadata playerController = (PlayerMediaMetadata) playerResumeHost.getPlayerController();
                Boolean adPlaying = Boolean.TRUE;
                playerController.isAdPlaying.setValue(adPlaying);
                playerController.skippableState.setValue(Boolean.valueOf(isSkippable));
                return;
            case ALL_ADS_COMPLETED:
            case COMPLETED:
            case AD_BREAK_ENDED:
            case SKIPPED:
            case AD_PERIOD_ENDED:
                PlayerMediaMetadata adController = (PlayerMediaMetadata) playerResumeHost.getPlayerController();
                Boolean bool = Boolean.FALSE;
                adController.isAdPlaying.setValue(bool);
                adController.skippableState.setValue(bool);
                // With resumeAfterAds false, the flags are still cleared but playback is not
                // resumed here.
                if (playerResumeHost.resumeAfterAds) {
                    ((PlayerMediaMetadata) playerResumeHost.getPlayerController()).adControls.resume();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
