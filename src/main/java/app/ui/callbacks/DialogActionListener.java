/*
 * Handles two click actions chosen by kind. Kind 0 builds and shows a bottom-anchored, full-screen
 * confirmation dialog for removing a History entry from a history list. Any other kind opens
 * settings from an anime details screen and dismisses the dialog passed as second. Both first and
 * second are cast to the types each branch expects.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.applovin.impl.DialogWindowSetup;
import com.applovin.impl.DialogWindowParamsCopier;
import com.cyvovex.R;
import com.cyvovex.data.local.entity.History;
import com.cyvovex.ui.animes.AnimeDetailsActivity;
import com.cyvovex.ui.settings.SettingsActivity;

import history.HistoryAdapter;

public final class DialogActionListener implements View.OnClickListener {
    public final int kind;
    public final Object first, second;
    public DialogActionListener(int kind, Object first_object, Object second_object) {
        this.kind = kind;
        first = first_object;
        second = second_object;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                HistoryAdapter.StreamingFragmentPicker holder = (HistoryAdapter.StreamingFragmentPicker) first;
                HistoryAdapter adapter = holder.adapter;
                // A fresh dialog is built on every click from the adapter's context, so that
                // context must be set before any row is clicked.
                Dialog dialogGarbage = new Dialog(adapter.context);
                WindowManager.LayoutParams layoutParams = androidx.fragment.app.DialogWindowHelper.c(DialogWindowSetup.a(dialogGarbage, 1,
                        R.layout.dialog_remove_movie_from_history, false),  0);
                DialogWindowParamsCopier.g(dialogGarbage, layoutParams);
                // Gravity and the match-parent size are written into the params after they are
                // obtained, and reach the window only through the setAttributes calls after show.
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                dialogGarbage.findViewById(R.id.bt_close).setOnClickListener(view -> dialogGarbage.dismiss());
                TextView textViewTitle = dialogGarbage.findViewById(R.id.movietitle);
                TextView textViewOverview = dialogGarbage.findViewById(R.id.text_overview_label);
                History fav = (History) second;
                textViewTitle.setText(fav.getName());
                // The message joins the localized prompt, one space, the entry name and the
                // localized suffix, with no space added before the suffix.
                textViewOverview.setText(adapter.context.getString(R.string.are_you_sure_to_delete_from_your_watching_history)
                        + " " + fav.getName() + adapter.context.getString(R.string.from_your_lists));
                dialogGarbage.findViewById(R.id.view_delete_from_history).setOnClickListener(
                        new app.playback2.HistoryDeleteClickListener(dialogGarbage, fav, holder));
                // Cancel, like the close button, only dismisses the dialog; only the delete view
                // acts on the entry.
                dialogGarbage.findViewById(R.id.text_view_cancel).setOnClickListener(view -> dialogGarbage.dismiss());
                dialogGarbage.show();
                dialogGarbage.getWindow().setAttributes(layoutParams);
                dialogGarbage.show();
                dialogGarbage.getWindow().setAttributes(layoutParams);
                break;
            default:
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) first;
                // The activity starts settings itself, so no new-task flag is used here.
                Intent intent = new Intent(animeDetailsActivity, SettingsActivity.class);
                animeDetailsActivity.startActivity(intent);
                ((Dialog) second).dismiss();
                break;
        }
    }
}
