/*
 * Handles a click according to the action code. Codes 0 to 4 dismiss the target as a Dialog, and
 * any other code clears the URL state of a BrowserActivity target. The target's type must match
 * its code, or the cast fails at click time.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.cyvovex.ui.downloadmanager.ui.browser.BrowserActivity;
import com.cyvovex.ui.seriedetails.SerieDetailsActivity;
import com.cyvovex.ui.settings.SettingsActivity;

import app.home.HomeFragment2;
import playback.PlaybackData;

public final class DismissOnClickListener implements View.OnClickListener {

    public final int action;
    public final Object target;

    public DismissOnClickListener(final Object target, final int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(final View v) {
        final Object target = this.target;

        switch (this.action) {
            case 0: {
                ((Dialog) target).dismiss();
                break;
            }
            case 1: {
                final int serie_details_value = SerieDetailsActivity.STATE;
                ((Dialog) target).dismiss();
                break;
            }
            case 2: {
                final int settingsState = SettingsActivity.STATE;
                ((Dialog) target).dismiss();
                break;
            }
            case 3: {
                ((Dialog) target).dismiss();
                break;
            }
            case 4: {
                final PlaybackData.ScreenStateCompanion companion = HomeFragment2.screenState;
                ((Dialog) target).dismiss();
                break;
            }
            default: {
                ((BrowserActivity) target).viewModel.urlState.setUrl("");
                break;
            }
        }
    }
}
