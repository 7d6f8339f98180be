package com.cyvovex.ui.downloadmanager.ui.filemanager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The in-app file manager that picks the download folder on Android 11 and older
 * (SelectFolderContract); newer versions use the system's folder picker. It lists the folder
 * shown (a row opens a folder, ".." its parent: ActionClickListener3), makes a new folder there
 * (SettingsDialogClickListener) and hands the folder shown back; its button hands the choice to
 * the system file manager (ActionClickListener kind 2).
 */
public final class FileManagerDialog extends AppCompatActivity implements FileManagerAdapter.ViewHolder.ClickListener, app.dialogs.BaseAlertDialog.OnInputListener {
    public files.FileManagerViewModel viewModel;
    public databinding.FileManagerDialogBinding binding;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        android.view.View root = getLayoutInflater().inflate(com.cyvovex.R.layout.activity_filemanager_dialog, null);
        setContentView(root);
        binding = new databinding.FileManagerDialogBinding(null, root);
        viewModel = new androidx.lifecycle.ViewModelProvider(this).get(files.FileManagerViewModel.class);
        viewModel.config = (FileManagerConfig) getIntent().getSerializableExtra("config");
        setTitle(viewModel.config.title);
        if (viewModel.config.initialPath != null && viewModel.currentDirectory.path == null) {
            viewModel.openPath(viewModel.config.initialPath);
        }
        binding.systemFileManager.setOnClickListener(new com.paypal.pyplcheckout.ui.feature.home.customviews.ActionClickListener(this, 2));
        FileManagerAdapter adapter = new FileManagerAdapter(this);
        binding.fileList.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        binding.fileList.setAdapter(adapter);
        viewModel.entries.observe(this, adapter::setItems);
        binding.createFolder.setOnClickListener(new app.settings.listeners.SettingsDialogClickListener(this, 1));
        binding.selectFolder.setOnClickListener(v -> pickFolder());
    }

    /** Hands the folder shown back to the screen that asked for one. */
    void pickFolder() {
        saveState();
        setResult(RESULT_OK, new android.content.Intent().setData(android.net.Uri.fromFile(new java.io.File(viewModel.currentDirectory.path))));
        finish();
    }

    /** A new folder's name typed (inputNameDialog): it is made in the folder shown, which is listed again. */
    @Override
    public void onInput(String tag, String text) {
        java.io.File dir = new java.io.File(viewModel.currentDirectory.path, text);
        if (!dir.mkdir()) {
            showError(new java.io.IOException(dir.getPath()));
        }
        viewModel.openPath(viewModel.currentDirectory.path);
    }

    /** A new file's name: not empty and without the characters file systems refuse. */
    public boolean isFileNameValid() {
        String name = binding.fileName.getText().toString();
        return !name.isEmpty() && !name.matches(".*[\"*/:<>?\\\\|].*");
    }

    // Member used by app.settings.listeners.SettingsDialogClickListener (its new-folder mode).

    /** The new folder's name input while it is shown (tag "input_name_dialog"). */
    public app.dialogs.BaseAlertDialog inputNameDialog;

    // Members used by a click on an entry of the folder list (app.ui.callbacks.ActionClickListener3).

    /** Keeps the folder shown as the one the file manager opens on. */
    public void saveState() {
        viewModel.config.initialPath = viewModel.currentDirectory.path;
    }

    /** Tells that a folder could not be opened. */
    public void showError(Exception e) {
        android.widget.Toast.makeText(this, e.toString(), android.widget.Toast.LENGTH_LONG).show();
    }

    /** Tells that the folder may not be read. */
    public void showPermissionDeniedDialog() {
        new android.app.AlertDialog.Builder(this)
                .setMessage(com.cyvovex.R.string.file_manager_permission_denied)
                .setPositiveButton(com.cyvovex.R.string.ok, null)
                .show();
    }
}
