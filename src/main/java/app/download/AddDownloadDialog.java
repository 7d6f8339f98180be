package app.download;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The dialog that adds a download. Only what its listeners call is written: the clipboard dialog
 * its fields open.
 */
public final class AddDownloadDialog extends DialogFragment {

    /**
     * Shows the texts on the clipboard in a dialog under tag (the checksum field's is
     * "checksum_clipboard_dialog"); while one is shown under that tag, no second one opens.
     */
    public void showClipboardDialog(String tag) {
        FragmentManager fragmentManager = getChildFragmentManager();
        if (fragmentManager.findFragmentByTag(tag) == null) {
            new ClipboardDialog().show(fragmentManager, tag);
        }
    }

    /** Lists the texts on the clipboard. */
    public static final class ClipboardDialog extends DialogFragment {

        @NonNull
        @Override
        public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
            ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = clipboard.getPrimaryClip();
            List<String> texts = new ArrayList<>();
            for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
                CharSequence text = clip.getItemAt(i).coerceToText(requireContext());
                if (text != null && text.length() > 0) {
                    texts.add(text.toString());
                }
            }
            return new AlertDialog.Builder(requireContext())
                    .setItems(texts.toArray(new String[0]), null)
                    .create();
        }
    }

    // Member used by app.settings.listeners.SettingsDialogActionListener (its default mode).

    /** The add-user-agent input while it is shown (tag "add_user_agent_dialog"). */
    public app.dialogs.BaseAlertDialog addUserAgentDialog;
    // Members used by app.settings.listeners.SettingsDataObserver (mode 1: the stored user agents).

    /** The dialog's state: the download's parameters. */
    public AddDownloadViewModel viewModel;
    /** The user agents its spinner offers. */
    public final List<useragent.UserAgent> userAgentsList = new ArrayList<>();
    /** The dialog's views. */
    public AddDownloadBinding binding;

    /** The dialog's state. */
    public static final class AddDownloadViewModel {
        public final AddDownloadParams params = new AddDownloadParams();
    }

    /** The download's parameters: the user agent it is made with. */
    public static final class AddDownloadParams {
        public String userAgent;
    }

    /** The dialog's views: the user agent picker. */
    public static final class AddDownloadBinding {
        public android.widget.Spinner userAgentSpinner;
    }
}
