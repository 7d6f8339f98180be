/*
 * Dismisses a dialog on click for kinds 0 through 5. For any other kind it passes the click to
 * OtpLoginFragment.q together with the fragment stored in the same field. Kinds 1, 2 and 3 read a
 * static from another screen before dismissing, but the dismissal is the same in all six cases.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import com.paypal.android.platform.authsdk.otplogin.ui.login.OtpLoginFragment;
import com.cyvovex.ui.animes.AnimeDetailsActivity;
import com.cyvovex.ui.settings.SettingsActivity;

import app.home.HomeFragment2;
import playback.PlaybackData;

/** Click listener that dismisses a dialog, or forwards the click to an OtpLoginFragment. */
public final class DialogDismissClickListener2 implements View.OnClickListener {
    public final int kind;
    /**
     * Typed as View.OnCreateContextMenuListener because both Dialog and Fragment implement it. The
     * branch chosen by kind decides which cast is applied.
     */
    public final View.OnCreateContextMenuListener dialog;
    public DialogDismissClickListener2(View.OnCreateContextMenuListener dialog, int kind) { this.kind = kind; this.dialog = dialog; }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ((Dialog) dialog).dismiss();
                return;
            }
            case 1: {
                int i = SettingsActivity.STATE_FLAG;
                ((Dialog) dialog).dismiss();
                return;
            }
            case 2: {
                int i = AnimeDetailsActivity.STATE_FLAG;
                ((Dialog) dialog).dismiss();
                return;
            }
            case 3: {
                PlaybackData.ScreenStateCompanion bannerConfig = HomeFragment2.screenState;
                ((Dialog) dialog).dismiss();
                return;
            }
            case 4: {
                ((Dialog) dialog).dismiss();
                return;
            }
            case 5: {
                ((Dialog) dialog).dismiss();
                return;
            }
            // Any kind outside 0 to 5 expects an OtpLoginFragment here, and storing a Dialog with
            // such a kind fails the cast on click.
            default: {
                OtpLoginFragment fragment = (OtpLoginFragment) dialog;
                OtpLoginFragment.q(fragment, view);
                return;
            }
        }
    }
}
