package com.cyvovex.ui.downloadmanager.ui.browser;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.cyvovex.R;
import com.cyvovex.ui.downloadmanager.core.model.data.entity.BrowserBookmark;

import app.playback2.SettingsOrBookmarkClickListener;
import app.ui.bookmarks.BrowserBookmarksActivity;
import app.ui.listeners.DismissOnClickListener;
import contracts.IntentResultContract;

/**
 * The in-app browser's address bar (the parts the bookmark listeners use): the page's address, a
 * button that bookmarks it, one that clears it and one that opens the bookmarks.
 */
public final class BrowserActivity extends AppCompatActivity {
    /** The request code of the bookmark editor. */
    public static int requestCode;

    public BrowserViewModel viewModel;
    /** Opens the bookmark editor; the saved bookmark is in the store when it comes back. */
    public final ActivityResultLauncher<Intent> bookmarkLauncher =
            registerForActivityResult(new IntentResultContract(0), (ActivityResult result) -> { });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);
        viewModel = new ViewModelProvider(this).get(BrowserViewModel.class);
        EditText address = findViewById(R.id.address_bar);
        View addBookmark = findViewById(R.id.add_bookmark);
        address.setOnEditorActionListener((v, actionId, event) -> {
            viewModel.urlState.setUrl(address.getText().toString());
            return true;
        });
        // The bookmark button bookmarks the page shown now; with no page it does nothing.
        viewModel.urlState.observe(this, url -> {
            if (!address.getText().toString().equals(url)) address.setText(url);
            addBookmark.setOnClickListener(new SettingsOrBookmarkClickListener(1, this,
                    url.isEmpty() ? null : new BrowserBookmark(url, url)));
        });
        findViewById(R.id.clear_url).setOnClickListener(new DismissOnClickListener(this, 5));
        findViewById(R.id.open_bookmarks).setOnClickListener(v -> startActivity(new Intent(this, BrowserBookmarksActivity.class)));
    }
}
