/*
 * A click listener whose kind picks one of three actions on the held object. Kind 0 clicks the
 * payment screen's pay button, kind 1 releases the player and hides its controller, and any other
 * kind opens the popular-series category from the home fragment.
 */
package app.ui.actions;

import android.view.View;

import app.core.AppUtils;
import app.home.HomeFragment2;
import playback.PlaybackData;

import com.cyvovex.R;
import com.cyvovex.ui.payment.Payment;
import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;

public final class ViewClickListener implements View.OnClickListener {
    public final Object obj;

    public ViewClickListener(Object obj, int i) {
        kind = i;
        this.obj = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ((Payment) obj).binding.payButton.performClick();
                return;
            case 1: {
                EasyPlexMainPlayer player = (EasyPlexMainPlayer) obj;
                // The player is released before its controller is hidden.
                player.releasePlayer();
                player.controller.hide();
                return;
            }
            // Every kind other than 0 and 1 lands here.
            default: {
                PlaybackData.ScreenStateCompanion screenState = HomeFragment2.screenState;
                HomeFragment2 fragment = (HomeFragment2) obj;
                String popularSeries = fragment.requireActivity().getString(R.string.popular_series);
                // The category is opened under the key "popularseries", titled with the localized
                // string and backed by the fragment's repositories; requireActivity throws if the
                // fragment is detached.
                AppUtils.openCategory(fragment.requireActivity(), "popularseries", popularSeries, fragment.mediaRepository, fragment.appRepository);
            }
            return;
        }
    }

    public final int kind;
}
