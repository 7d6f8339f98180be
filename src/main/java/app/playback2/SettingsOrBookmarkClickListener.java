/*
 * Shared click handler whose kind picks one of two actions on untyped first and second values.
 * Kind 0 treats first as a StreamingFragmentPicker and second as a Dialog, starts SettingsActivity
 * from the picker's adapter context and dismisses the dialog. Any other kind treats first as a
 * BrowserActivity and second as a BrowserBookmark, and launches EditBookmarkActivity with the
 * bookmark through the activity's bookmarkLauncher.
 */
package app.playback2;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.ui.bookmarks.EditBookmarkActivity;
import history.HistoryAdapter;
import history.HistoryAdapter.StreamingFragmentPicker;

import com.cyvovex.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.cyvovex.ui.downloadmanager.ui.browser.BrowserActivity;
import com.cyvovex.ui.settings.SettingsActivity;

/**
 * Handler that can:
 * - Open settings.
 * - Open a bookmark.
 */
public final class SettingsOrBookmarkClickListener implements View.OnClickListener {

    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Callers must pair kind with matching object types, or onClick throws ClassCastException.
     */
    public SettingsOrBookmarkClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View v) {
        Object f = this.first;
        Object s = this.second;

        switch (this.kind) {
            case 0:
                // Open SettingsActivity from continue-watching adapter, then dismiss dialog.
                HistoryAdapter adapter =
                        ((StreamingFragmentPicker) f).adapter;
                // Settings start before the dialog is dismissed, so a failing start leaves the
                // dialog shown.
                adapter.context.startActivity(
                        new Intent(adapter.context, SettingsActivity.class));
                ((Dialog) s).dismiss();
                break;

            default:
                // Value is not used.
                int requestCode = BrowserActivity.requestCode;
                // Launch the bookmark editor for the given bookmark.
                BrowserActivity activity = (BrowserActivity) f;
                BrowserBookmark bookmark = (BrowserBookmark) s;
                // A null bookmark makes the click do nothing.
                if (bookmark != null) {
                    Intent intent = new Intent(activity, EditBookmarkActivity.class);
                    intent.putExtra("bookmark", bookmark);
                    activity.bookmarkLauncher.launch(intent, null);
                }
                break;
        }
    }
}
