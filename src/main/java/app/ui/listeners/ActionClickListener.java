/*
 * Runs one of three click actions, chosen by the action code given at construction. Target and
 * payload are untyped and cast in each case, so the caller must pass the types that code expects.
 * Code 0 starts a download of a stream link's URL using the helper's context, media and settings.
 * Code 1 builds a bottom dialog that asks whether to remove a stream from watching history, and
 * wires its delete, cancel and close buttons. Any other code clears history through the settings
 * activity, shows a toast and dismisses the dialog passed as payload.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import app.ui.callbacks.DialogCloseListener;
import app.ui.callbacks.StreamLoader;
import app.core.AppUtils;

import com.cyvovex.R;
import com.cyvovex.data.local.entity.Stream;
import com.cyvovex.ui.settings.SettingsActivity;

import streams.StreamLink;

public final class ActionClickListener implements View.OnClickListener {

    public final int action;
    public final Object target;
    public final Object payload;

    public ActionClickListener(final int action, final Object target, final Object payload) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(final View v) {
        switch (this.action) {
            case 0: {
                final DownloadHelper helper = ((DownloadHelper.DownloadItem2)this.target).helper;
                AppUtils.startDownload(helper.context, ((StreamLink)this.payload).getUrl(), helper.media, helper.settings, null, false);
                return;
            }
            case 1: {
                final StreamLoader.StreamLoaderItem item = (StreamLoader.StreamLoaderItem)this.target;
                final StreamLoader loader;
                final Dialog dialog2 = new Dialog((loader = item.loader).context);
                final WindowManager.LayoutParams attributes = androidx.fragment.app.DialogWindowHelper.c(com.applovin.impl.DialogWindowSetup.a(dialog2, 1,
                        R.layout.dialog_remove_movie_from_history, false), 0);
                com.applovin.impl.DialogWindowParamsCopier.g(dialog2, attributes);
                // Width and height of -1 are MATCH_PARENT, so the window fills the screen and sits
                // at the bottom.
                attributes.gravity = Gravity.BOTTOM;
                attributes.width = -1;
                attributes.height = -1;
                final TextView textView3 = (TextView) dialog2.findViewById(R.id.movietitle);
                final TextView textView4 = (TextView) dialog2.findViewById(R.id.text_overview_label);
                final Stream stream = (Stream) payload;
                textView3.setText(stream.getTitle());
                // The message is built as the first string resource, a space, the title, then the
                // second resource, with no space added after the title.
                textView4.setText(loader.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + stream.getTitle() + loader.context.getString(R.string.from_your_history));
                // Delete runs DialogActionListener code 1, which removes the stream from history
                // on an IO thread and dismisses this dialog.
                dialog2.findViewById(R.id.view_delete_from_history).setOnClickListener(new DialogActionListener(item, stream, dialog2, 1));
                // Cancel uses DialogDismissListener, which closes the dialog for any action code.
                dialog2.findViewById(R.id.text_view_cancel).setOnClickListener(new DialogDismissListener(dialog2, 1));
                dialog2.show();
                // The window attributes are set after show; show and set run again once the close
                // button is wired.
                dialog2.getWindow().setAttributes(attributes);
                dialog2.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog2, 0));
                dialog2.show();
                dialog2.getWindow().setAttributes(attributes);
                return;
            }
            default: {
                final SettingsActivity settingsActivity = (SettingsActivity)this.target;
                settingsActivity.historyRepository.clearHistory();
                Toast.makeText(settingsActivity, R.string.history_cleared, Toast.LENGTH_SHORT).show();
                ((Dialog)this.payload).dismiss();
                return;
            }
        }
    }
}
