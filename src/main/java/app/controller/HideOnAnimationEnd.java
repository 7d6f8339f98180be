/*
 * Listener that hides a controller's controls once their fade-out ends; the other callbacks do
 * nothing.
 */
package app.controller;

import android.view.View;
import android.view.animation.Animation;

public final class HideOnAnimationEnd implements Animation.AnimationListener {
    public final PlayerControllerView controller;

    public HideOnAnimationEnd(PlayerControllerView controller) {
        this.controller = controller;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Without fill-after the view returns to full opacity when the animation ends, so this
        // keeps the faded controls from reappearing.
        controller.binding.controlsLayout.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {}

    @Override
    public final void onAnimationStart(Animation animation) {}
}
