/*
 * Frame layout that inflates the player controls and hides them automatically five seconds after
 * construction by posting hideTask to a main-thread Handler. Each touch cancels that pending hide
 * and closes the settings panel if it is showing. It then either fades visible controls out, or
 * shows hidden ones, fading them in and rescheduling the hide unless controls are locked.
 * Detaching from the window cancels the pending hide.
 */
package app.controller;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import app.binding.UiControllerViewBinding;

import com.cyvovex.R;

import playback.controller.PlayerMediaMetadata;

public final class PlayerControllerView extends FrameLayout {
    public final UiControllerViewBinding binding;
    public final Handler handler;
    // Fades the controls out
    public final ActionRunnable hideTask;
    /**
     * Assigned from outside; onTouchEvent reads it whenever the settings panel is visible or the
     * controls are hidden, so it must be set before such a touch.
     */
    public PlayerMediaMetadata state;

    public PlayerControllerView(Context context) {
        super(context, null, 0);
        this.hideTask = new ActionRunnable(this, 0);
        this.binding = (UiControllerViewBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ui_controller_view, this, true, null);
        this.handler = new Handler(Looper.getMainLooper());
        this.handler.postDelayed(this.hideTask, 5000);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.handler.removeCallbacks(this.hideTask);
    }

    @Override
    @SuppressLint({"DefaultLocale"})
    public final boolean onTouchEvent(MotionEvent event) {
        Handler handler = this.handler;
        ActionRunnable hideTask = this.hideTask;
        handler.removeCallbacks(hideTask);
        if (this.binding.settingsPanel.getVisibility() == 0) {
            this.state.showSettings.setValue(Boolean.FALSE);
        }
        if (this.binding.controlsLayout.getVisibility() == 0) {
            Animation animation = new AlphaAnimation(1.0F, 0.0F);
            animation.setDuration(500L);
            this.binding.controlsLayout.startAnimation(animation);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public final void onAnimationEnd(Animation animation) {
                    PlayerControllerView.this.binding.controlsLayout.setVisibility(View.GONE);
                }

                @Override
                public final void onAnimationRepeat(Animation animation) {}

                @Override
                public final void onAnimationStart(Animation animation) {}
            });
        } else if (this.state.controllerMode.value != 1) {
            this.binding.controlsLayout.setVisibility(View.VISIBLE);
            // While locked the controls appear without a fade and no hide is scheduled, so they
            // stay until the next touch.
            if (!this.state.controlsLocked.value) {
                // Schedule auto-hide, then fade the controls in
                handler.postDelayed(hideTask, 5000);
                Animation animation = new AlphaAnimation(0.0F, 1.0F);
                animation.setDuration(500L);
                this.binding.controlsLayout.startAnimation(animation);
            }
        }
        return super.onTouchEvent(event);
    }
}
