/*
 * When run, performs one of eight tasks chosen by action. Codes 1 to 5 and the default hand target
 * to a static method of the class it is cast to, so target must match the type that each code
 * expects.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;

import com.amazon.device.ads.DTBAdMRAIDBannerController;
import com.appodeal.ads.l1_2;
import com.inmobi.media.id;
import com.ironsource.oi_2;
import com.ironsource.xj_2;
import com.paypal.pyplcheckout.ui.animation.sequences.CheckoutAnimationSequence;
import com.unity3d.ironsourceads.InitListener;

/**
 * Runnable that runs one of several tasks, selected by a code.
 */
public final class MainThreadRunnable implements Runnable {

    public final Object target;
    public final int action;

    public MainThreadRunnable(Object target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                ((MediaListAdapter.MediaViewHolder) target).adapter.items.refresh();
                break;
            case 1:
                DTBAdMRAIDBannerController.p((DTBAdMRAIDBannerController) target);
                break;
            case 2:
                l1_2.a((l1_2) target);
                break;
            case 3:
                oi_2.c((InitListener) target);
                break;
            case 4:
                xj_2.h((xj_2) target);
                break;
            case 5:
                CheckoutAnimationSequence.c((CheckoutAnimationSequence) target);
                break;
            case 6:
                ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) target;
                // Code 6 is the delayed show of a ContentLoadingProgressBar. The pending flag is
                // cleared first, and the bar becomes visible only if hiding was not requested in
                // the meantime. mStartTime records when it appeared, which the bar uses to keep it
                // on screen for a minimum time.
                contentLoadingProgressBar.mPostedShow = false;
                if (!contentLoadingProgressBar.mDismissed) {
                    contentLoadingProgressBar.mStartTime = System.currentTimeMillis();
                    contentLoadingProgressBar.setVisibility(View.VISIBLE);
                }
                break;
            default:
                id.a((id) target);
                break;
        }
    }
}
