/*
 * Runnable whose behaviour is fixed by the kind given at construction, and whose target is cast to
 * the type that kind expects, so a mismatched pair fails with ClassCastException when run. Kind 0
 * fades a PlayerControllerView's controls from full to zero opacity over 500 ms and sets them GONE
 * once the fade ends. Kinds 1 to 5 each pass the target to a static method of its own class, and
 * every other kind does the same for one further class.
 */
package app.controller;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.amazon.device.ads.DTBAdMRAIDBannerController;
import com.applovin.impl.rk_2;
import com.applovin.impl.sg_2;
import com.applovin.impl.v9_2;
import com.facebook.login.widget.ToolTipPopup;
import com.inmobi.media.c9_2;

public final class ActionRunnable implements Runnable {
    // Selects which action run() performs
    public final int kind;
    public final Object target;

    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    PlayerControllerView controller = (PlayerControllerView) this.target;
                    controller.getClass();
                    Animation animation = new AlphaAnimation(1.0F, 0.0F);
                    animation.setDuration(500L);
                    controller.binding.controlsLayout.startAnimation(animation);
                    animation.setAnimationListener(new HideOnAnimationEnd(controller));
                    return;
                }
            case 1:
                DTBAdMRAIDBannerController.t((DTBAdMRAIDBannerController) this.target);
                return;
            case 2:
                rk_2.a((rk_2) this.target);
                return;
            case 3:
                sg_2.p((sg_2) this.target);
                return;
            case 4:
                v9_2.G((v9_2) this.target);
                return;
            case 5:
                ToolTipPopup.b((ToolTipPopup) this.target);
                return;
            // Reached by any kind outside 0 to 5, negative values included.
            default:
                c9_2.D((c9_2) this.target);
                return;
        }
    }
}
