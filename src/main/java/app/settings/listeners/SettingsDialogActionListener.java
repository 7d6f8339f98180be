/*
 * Dispatches a click by int mode to one of three screens, casting the stored target per mode. Mode
 * 0 shows a confirmation dialog to clear My List for SettingsActivity, mode 1 resumes player
 * playback and hides its options dialog, and any other mode opens an add-user-agent text input
 * dialog in AddDownloadDialog. Each mode must be paired with its matching target type or the cast
 * fails at click time.
 */
package app.settings.listeners;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogWindowHelper;
import androidx.fragment.app.FragmentManager;

import com.applovin.impl.DialogWindowParamsCopier;
import com.cyvovex.R;
import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;
import com.cyvovex.ui.settings.SettingsActivity;

import app.binding.ClearMylistBinding;

import app.ui.listeners.ActionClickListener;

import app.download.AddDownloadDialog;

import app.dialogs.BaseAlertDialog;

public final class SettingsDialogActionListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public SettingsDialogActionListener(Object target,  int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        // Modes other than 0 and 1 fall to default, written ahead of case 0.
        switch (this.mode) {
            case 1:
                EasyPlexMainPlayer player = (EasyPlexMainPlayer)target;
                // Playback is restored before the options dialog is hidden, so resuming does not
                // wait on the dialog dismissal.
                player.restorePlayback();
                player.optionsDialog.hide();
                break;
            default:
                AddDownloadDialog refreshBookmarks = (AddDownloadDialog)target;
                // Only attached fragments have a usable child fragment manager; detached ones skip
                // the dialog.
                if (refreshBookmarks.isAdded()) {
                    FragmentManager childFragmentManager = refreshBookmarks.getChildFragmentManager();
                    // Looking up the tag first stops a second tap from stacking a duplicate dialog
                    // while one is already shown.
                    if (childFragmentManager.findFragmentByTag("add_user_agent_dialog") == null) {
                        String dialogTitle = refreshBookmarks.getString(R.string.dialog_add_user_agent_title);
                        BaseAlertDialog addUserAgentDialog
                                = BaseAlertDialog.newInstance(dialogTitle, null,
                                refreshBookmarks.getString(R.string.ok),
                                refreshBookmarks.getString(R.string.cancel),
                                R.layout.dialog_text_input, false);

                        // The dialog is kept on the fragment so its result handling can find it;
                        // it is shown under the same tag checked above.
                        refreshBookmarks.addUserAgentDialog = addUserAgentDialog;
                        FragmentManager fragmentManager = childFragmentManager;
                        refreshBookmarks.addUserAgentDialog.show(fragmentManager, "add_user_agent_dialog");
                    }
                }
                break;
            case 0:
                SettingsActivity activity = (SettingsActivity)target;
                final Dialog clearMylist = new Dialog(activity);
                final Dialog dialog = clearMylist;
                dialog.requestWindowFeature(1);
                LayoutInflater layoutInflater = activity.getLayoutInflater();
                // Data binding inflates the layout with no parent, then its root becomes the
                // dialog content, giving typed access to the buttons.
                ClearMylistBinding layout = DataBindingUtil.inflate(layoutInflater, R.layout.clear_mylist, null, false);
                dialog.setContentView(layout.getRoot());
                dialog.setCancelable(true);
                Window window = dialog.getWindow();
                // Width and height -2 are WRAP_CONTENT, so the dialog is sized to its content.
                WindowManager.LayoutParams layoutParams = DialogWindowHelper.c(window, 0);
                DialogWindowParamsCopier.g(dialog, layoutParams);
                layoutParams.width = -2;
                layoutParams.height = -2;
                {
                    //Clear MyList
                    View clearButton = layout.clearButton;
                    // Clearing is delegated to ActionClickListener with action 2, the activity and
                    // this dialog.
                    clearButton.setOnClickListener(new ActionClickListener(2, (Object)activity, (Object)dialog));
                }

                {
                    View closeButton = layout.closeButton;
                    // Mode 0 of DialogCloseClickListener only dismisses the dialog.
                    closeButton.setOnClickListener(new DialogCloseClickListener(dialog, 0));
                }

                dialog.show();
                // Window attributes are set after show(), when the dialog window exists.
                dialog.getWindow().setAttributes(layoutParams);
                break;
        }
    }
}
