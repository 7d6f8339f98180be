/*
 * Dispatches a click by int mode: mode 0 shows an About dialog for SettingsActivity, and any other
 * mode opens a new-folder name dialog in FileManagerDialog. The About dialog shows the app version
 * and logo and wires three buttons, to a code action, a close and a link, each through its own
 * listener. The target is typed AppCompatActivity and cast to the subclass each mode needs.
 */
package app.settings.listeners;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.applovin.impl.DialogWindowParamsCopier;
import com.cyvovex.R;
import com.cyvovex.ui.downloadmanager.ui.filemanager.FileManagerDialog;
import com.cyvovex.ui.settings.SettingsActivity;

import app.core.AppUtils;
import app.dialogs.BaseAlertDialog;
import app.ui.actions.ActivityActionListener;
import app.ui.actions.ActivityLinkListener;

public final class SettingsDialogClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Must be a SettingsActivity for mode 0 and a FileManagerDialog for any other mode, else the
     * cast throws.
     */
    public final AppCompatActivity target;

    public SettingsDialogClickListener(AppCompatActivity target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        AppCompatActivity target = this.target;
        // default handles every mode except 0, even though it appears first.
        switch (this.mode) {
            default:
                FileManagerDialog fileManagerDialog = (FileManagerDialog)target;
                // The tag lookup keeps repeated taps from opening a second name dialog while one
                // is showing.
                if (fileManagerDialog.getSupportFragmentManager().findFragmentByTag("input_name_dialog") == null) {
                    String dialogTitle = fileManagerDialog.getString(R.string.dialog_new_folder_title);
                    BaseAlertDialog newFolderDialog
                            = BaseAlertDialog.newInstance(dialogTitle, null,
                            fileManagerDialog.getString(R.string.ok),
                            fileManagerDialog.getString(R.string.cancel),
                            R.layout.dialog_text_input, false);

                    // The dialog is stored on the file manager so its later result handling can
                    // reach it.
                    fileManagerDialog.inputNameDialog = newFolderDialog;
                    FragmentManager fragmentManager = fileManagerDialog.getSupportFragmentManager();
                    fileManagerDialog.inputNameDialog.show(fragmentManager, "input_name_dialog");

                }
                break;
            case 0:
                SettingsActivity activity = (SettingsActivity)target;
                final Dialog about = new Dialog(activity);
                final Dialog dialog = about;
                dialog.requestWindowFeature(1);
                dialog.setContentView(R.layout.dialog_about);
                dialog.setCancelable(true);
                // A ColorDrawable of 0 is fully transparent, so only the layout's own background
                // shows.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                ImageView dialogLogo = (ImageView)dialog.findViewById(R.id.logo_aboutus);
                TextView title = (TextView)dialog.findViewById(R.id.app_version);
                // The version label is the version string resource followed directly by the latest
                // version from app settings, with no separator added here.
                title.setText(activity.getString(R.string.version) + activity.appSettings.getSettings().getLatestVersion());
                AppUtils.setupLogo(activity, dialogLogo);
                // Params are filled for this dialog, then sized by WRAP_CONTENT (-2) in both
                // directions below.
                DialogWindowParamsCopier.g(dialog, layoutParams);
                layoutParams.width = -2;
                layoutParams.height = -2;
                {
                    View getCodeButton = dialog.findViewById(R.id.bt_getcode);
                    // ActivityActionListener mode 1 and ActivityLinkListener mode 3 take the
                    // activity; what they do is defined there.
                    getCodeButton.setOnClickListener(new ActivityActionListener(activity, 1));
                }

                {
                    View closeButton = dialog.findViewById(R.id.bt_close);
                    closeButton.setOnClickListener(new DialogCloseClickListener(dialog, 0));
                }

                {
                    View appUrl = dialog.findViewById(R.id.app_url);
                    appUrl.setOnClickListener(new ActivityLinkListener(activity, 3));
                }

                dialog.show();
                // The attributes go on after show(), when the window is created.
                dialog.getWindow().setAttributes(layoutParams);
                break;
        }
    }
}
