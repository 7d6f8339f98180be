/*
 * Handles the full-screen events of the rewarded ad kept on the comments section that the holder
 * points to. Dismissal clears that ad and loads a new one. A show failure clears it and only shows
 * a not-ready toast, with no reload. The shown event is ignored.
 */
package app.listeners2;

import android.widget.Toast;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdmobFullScreenCallback extends FullScreenContentCallback {

    public final CommentsSection.CommentsSectionHolder holder;

    public AdmobFullScreenCallback(CommentsSection.CommentsSectionHolder holder) {
        this.holder = holder;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        CommentsSection commentsSection = this.holder.outer;
        // An AdMob rewarded ad cannot be shown twice, so the used one is dropped before a fresh
        // one is requested.
        commentsSection.rewardedAd = null;
        commentsSection.loadRewardedAd();
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        this.holder.outer.rewardedAd = null;
        Toast.makeText(holder.outer.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
    }
}
