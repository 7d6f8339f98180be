/*
 * Dispatches one click to one of several screens chosen by an int mode. Mode 0 builds and shows a
 * GDPR dialog for SettingsActivity, mode 1 sends back to the player, mode 2 opens the clipboard
 * dialog of AddDownloadDialog, and any other mode opens a social link from HomeFragment2. The
 * target is stored as Object and cast per mode, so caller must pair each mode with the matching
 * target type.
 */
package app.settings.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.applovin.impl.DialogWindowParamsCopier;
import com.cyvovex.R;
import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;
import com.cyvovex.ui.settings.SettingsActivity;

import app.ui.listeners2.DialogDismissClickListener2;

import app.home.HomeFragment2;

import app.download.AddDownloadDialog;

public final class SettingsActionClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Cast per mode in onClick; a target of the wrong type for its mode throws ClassCastException
     * at click time.
     */
    public final Object target;

    public SettingsActionClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        Object target = this.target;
        // Case order in a Java switch does not matter: default catches every mode other than 0, 1
        // and 2, even though it is written before case 0.
        switch (this.mode) {
            case 1:
                EasyPlexMainPlayer player = (EasyPlexMainPlayer)target;
                {
                    // Pressing this view behaves like the system back button on the player.
                    player.onBackPressed();

                }
                break;
            case 2:
                AddDownloadDialog addDownloadDialog = (AddDownloadDialog)target;
                // The string is the tag or key under which the clipboard dialog is shown.
                addDownloadDialog.showClipboardDialog("checksum_clipboard_dialog");
                break;
            default:
                HomeFragment2 homeFragment = (HomeFragment2)target;
                // A configured social URL is used only when it is non-null and not blank after
                // trimming; otherwise the link from the yobex string resource is opened with
                // ACTION_VIEW.
                if (homeFragment.settingsManager.getSettings().getSocialUrl() != null && !homeFragment.settingsManager.getSettings().getSocialUrl().trim().isEmpty()) {
                    homeFragment.requireActivity().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(homeFragment.settingsManager.getSettings().getSocialUrl())));
                } else {
                    homeFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(homeFragment.getString(R.string.yobex))));
                }
                break;
            case 0:
                SettingsActivity activity = (SettingsActivity)target;
                final Dialog gdpr = new Dialog(activity);
                final Dialog dialog = gdpr;
                // Feature 1 is Window.FEATURE_NO_TITLE; it must be requested before setContentView
                // or the platform throws.
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_gdpr_basic);
                dialog.setCancelable(true);
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                DialogWindowParamsCopier.g(dialog, layoutParams);
                // -1 is MATCH_PARENT for width and -2 is WRAP_CONTENT for height, so the dialog
                // spans the screen width and fits its content vertically.
                layoutParams.width = -1;
                layoutParams.height = -2;
                {
                    //gdpr dialog
                    TextView content = (TextView)dialog.findViewById(R.id.tv_content);
                    content.setText(activity.appSettings.getSettings().getGdprContent());
                }

                {
                    View acceptButton = dialog.findViewById(R.id.bt_accept);
                    // Accepting only closes the dialog; nothing is saved here.
                    acceptButton.setOnClickListener(new DismissDialogClickListener(dialog, 0));
                }

                {
                    //Reject gdpr
                    View declineButton = dialog.findViewById(R.id.bt_decline);
                    declineButton.setOnClickListener(new DialogDismissClickListener2(dialog, 1));
                }

                // The layout params are set after show(), once the dialog window has been created
                // and laid out.
                dialog.show();
                dialog.getWindow().setAttributes(layoutParams);
        }
    }
}
