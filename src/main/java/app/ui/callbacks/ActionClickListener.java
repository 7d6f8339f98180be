/*
 * Handles a click in one of three ways picked by kind, and part_1 and part_2 take a different type
 * in each. Kind 0 opens a full-screen dialog asking to remove a Media item from the watching
 * history. In that dialog the delete button hands the view holder, the item and the dialog to
 * WatchDialogClickListener, and the cancel and close buttons dismiss it. Kind 1 starts
 * SettingsActivity from a StreamingetailsActivity and dismisses a dialog. Any other kind shows a
 * popup menu for a download list row.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogWindowHelper;

import com.applovin.impl.u20;
import com.applovin.impl.DialogWindowSetup;
import com.applovin.impl.DialogWindowParamsCopier;
import com.cyvovex.R;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.downloadmanager.ui.main.DownloadItem;
import com.cyvovex.ui.settings.SettingsActivity;
import com.cyvovex.ui.streaming.StreamingetailsActivity;

import downloadlist.DownloadListAdapter;

public final class ActionClickListener implements View.OnClickListener {
    public final Object part_1;
    public final Object part_2;
    /**
     * Set at construction and never changed; 0 and 1 select the dialog cases, and every other
     * value takes the popup-menu branch.
     */
    public final int kind;

    /**
     * Arguments come in the order kind, then the object read as part_1, then the one read as
     * part_2. A pair whose types don't match the kind is not caught here; it fails with
     * ClassCastException on the click.
     */
    public ActionClickListener(int type, Object first, Object second) {
        this.kind = type;
        this.part_1 = first;
        this.part_2 = second;
    }

    @Override
    public final void onClick(View clickedView) {
        Object input = this.part_2;
        final Object obj = this.part_1;
        switch (this.kind) {
            case 0:
                final MediaListAdapter.MediaViewHolder holder = ((MediaListAdapter.MediaViewHolder) obj);
                final MediaListAdapter adapter = holder.this$0;
                final Dialog dialog = new Dialog(adapter.context);
                final WindowManager.LayoutParams frameLayoutManager = DialogWindowHelper.c(DialogWindowSetup.a(dialog, 1, R.layout.dialog_remove_movie_from_history, false), 0);
                DialogWindowParamsCopier.g(dialog, frameLayoutManager);
                frameLayoutManager.gravity = 80;
                // The returned params object is edited in place; a width and height of -1 are
                // MATCH_PARENT, so the dialog fills the screen.
                frameLayoutManager.width = -1;
                frameLayoutManager.height = -1;
                final TextView titleView = (TextView) dialog.findViewById(R.id.movietitle);
                final TextView overviewView = (TextView) dialog.findViewById(R.id.text_overview_label);
                final Media media = (Media) input;
                titleView.setText(media.getMediaTitle());
                // The message joins the confirm string, a space, the title and then the suffix
                // string with no space added, so a title of Up sits directly before the suffix
                // text.
                overviewView.setText(adapter.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " " + media.getMediaTitle() + adapter.context.getString(R.string.from_your_lists));
                // The delete action gets the same dialog so that it can close it once the removal
                // has started.
                dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new WatchDialogClickListener(holder, media, dialog));
                dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new DismissClickListener(dialog, 0));
                dialog.show();
                // The edited params reach the window only after show(); show() and the same apply
                // run a second time once the close button is wired.
                dialog.getWindow().setAttributes(frameLayoutManager);
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogClickListener(dialog, 0));
                dialog.show();
                dialog.getWindow().setAttributes(frameLayoutManager);
                break;
            case 1:
                int requestCode = StreamingetailsActivity.REQUEST_CODE;
                // For kind 1, part_1 must be the StreamingetailsActivity, which serves both as the
                // Intent's context and as the caller of startActivity.
                final StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) obj;

                // Navigate to SettingsActivity
                Intent intent = new Intent(streamingetailsActivity, SettingsActivity.class);
                streamingetailsActivity.startActivity(intent);

                // Dismiss the dialog
                final Dialog myDialog = (Dialog) input;
                // For kind 1, part_2 is the dialog; it is dismissed only after startActivity has
                // been called.
                myDialog.dismiss();
                break;
            default:
                // Create a new popup menu anchored to the clicked view
                p.i0_2 popupMenu = new p.i0_2(clickedView.getContext(), clickedView);

                // Inflate the menu layout
                popupMenu.b(R.menu.download_item_popup);

                // Set the menu item click listener
                popupMenu.e = new u20(
                        (DownloadListAdapter.ViewHolder) obj,
                        (DownloadItem) input);

                // Show the popup menu
                popupMenu.c();
                break;
        }
    }
}
