package app.download;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.cyvovex.R;
import com.cyvovex.ui.downloadmanager.core.storage.AppDatabase;
import com.cyvovex.ui.downloadmanager.service.DownloadService;

import java.util.ArrayList;
import java.util.List;

import app.settings.listeners.SettingsActionClickListener;
import app.settings.listeners.SettingsDataObserver;
import app.settings.listeners.SettingsDialogActionListener;
import downloads.DownloadRepository;
import useragent.UserAgent;

/**
 * The dialog that adds a download by its link (the downloads screen's add button): the user agent
 * it is made with is picked among the stored ones (SettingsDataObserver mode 1) or added, its
 * checksum typed or taken from the clipboard; Add hands it to the download service.
 */
public final class AddDownloadDialog extends DialogFragment implements app.dialogs.BaseAlertDialog.OnInputListener {

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_add_download, null);
        binding = new AddDownloadBinding(null, view);
        ArrayAdapter<UserAgent> agents = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, userAgentsList);
        binding.userAgentSpinner.setAdapter(agents);
        binding.addUserAgent.setOnClickListener(new SettingsDialogActionListener(this, 2));
        binding.checksumClipboard.setOnClickListener(new SettingsActionClickListener(this, 2));
        // the observer refills userAgentsList; the spinner is told after it
        DownloadRepository repository = new DownloadRepository(requireContext(), AppDatabase.getInstance(requireContext()));
        repository.downloads.observe(this, new SettingsDataObserver(this, 1));
        repository.downloads.observe(this, list -> agents.notifyDataSetChanged());
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.add_download)
                .setView(view)
                .setPositiveButton(R.string.add, (dialog, which) -> add())
                .setNegativeButton(R.string.cancel, null)
                .create();
    }

    /** Hands the typed link to the download service, made with the picked user agent and checked against the checksum. */
    void add() {
        UserAgent agent = (UserAgent) binding.userAgentSpinner.getSelectedItem();
        viewModel.params.userAgent = agent == null ? null : agent.userAgent;
        DownloadService.add(requireContext(), binding.link.getText().toString(), null, viewModel.params.userAgent, binding.checksum.getText().toString());
    }

    /** A user agent typed into the add-user-agent input: stored, and picked (the observer selects it). */
    @Override
    public void onInput(String tag, String text) {
        viewModel.params.userAgent = text;
        AppDatabase database = AppDatabase.getInstance(requireContext());
        new Thread(() -> database.userAgentDao().insert(new UserAgent(text))).start();
    }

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
            // a picked text becomes the checksum
            return new AlertDialog.Builder(requireContext())
                    .setItems(texts.toArray(new String[0]), (dialog, which) -> ((AddDownloadDialog) requireParentFragment()).binding.checksum.setText(texts.get(which)))
                    .create();
        }
    }

    // Member used by app.settings.listeners.SettingsDialogActionListener (its default mode).

    /** The add-user-agent input while it is shown (tag "add_user_agent_dialog"). */
    public app.dialogs.BaseAlertDialog addUserAgentDialog;
    // Members used by app.settings.listeners.SettingsDataObserver (mode 1: the stored user agents).

    /** The dialog's state: the download's parameters. */
    public AddDownloadViewModel viewModel = new AddDownloadViewModel();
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

    /** The dialog's views (dialog_add_download): the link, the user agent picker and its add button, the checksum and its clipboard button. */
    public static final class AddDownloadBinding extends app.binding.ViewsOnlyBinding {
        public final EditText link;
        public final android.widget.Spinner userAgentSpinner;
        public final Button addUserAgent;
        public final EditText checksum;
        public final Button checksumClipboard;

        public AddDownloadBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            super(bindingComponent, root);
            link = root.findViewById(R.id.link);
            userAgentSpinner = root.findViewById(R.id.user_agent);
            addUserAgent = root.findViewById(R.id.add_user_agent);
            checksum = root.findViewById(R.id.checksum);
            checksumClipboard = root.findViewById(R.id.checksum_clipboard);
        }
    }
}
