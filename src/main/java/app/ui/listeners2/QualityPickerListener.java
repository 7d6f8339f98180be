/*
 * Reacts to a row chosen in a quality list dialog, where which is that row's position in options.
 * Kind 0, built by QualitySelectionCallback2, plays that link for one episode item. Kind 1, built
 * for the history adapter, either plays the stream at once or, when the player chooser is enabled,
 * opens a bottom sheet whose four player buttons each carry the chosen option index. The
 * constructor used fixes the kind and the meaning of the item and history fields.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;

import com.applovin.impl.DialogWindowSetup;
import com.applovin.impl.DialogWindowParamsCopier;
import com.cyvovex.R;
import com.cyvovex.data.local.entity.History;

import java.util.ArrayList;
import java.util.List;

import app.ui.callbacks.DialogCloseListener;
import downloader.Downloader;
import episodes.Episode;
import episodes.EpisodeItem;
import history.HistoryAdapter.StreamingFragmentPicker.PlayerSourceHandler;
import history.HistoryAdapter;
import app.playback2.QualityClickListener;
import app.playback2.QualityPickListener3;
import app.playback2.QualityResultCallback;
import app.playback2.SourceItemClickListener;
import app.playback2.QualityMxClickListener;
import quality.QualityOption;
import responses.CommentListResponse;

public final class QualityPickerListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Downloader.EpisodeTarget owner;
    public final Object item;
    public final ArrayList options;
    public final Object history;
    public final int position;

    public QualityPickerListener(QualitySelectionCallback2 owner, Episode item, ArrayList options, List history, int position) {
        this.kind = 0;
        this.owner = owner;
        this.item = item;
        this.options = options;
        this.history = history;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0: {
                QualitySelectionCallback2 owner = (QualitySelectionCallback2) this.owner;
                // In kind 0, history holds the list of episode items and position indexes into it,
                // while which indexes the quality options.
                String link = ((QualityOption) this.options.get(which)).url;
                EpisodeItem episodeItem = (EpisodeItem) ((List) this.history).get(this.position);
                owner.owner.playEpisodeLink((Episode) this.item, link, episodeItem);
                return;
            }
            default: {
                QualityResultCallback owner2 = (QualityResultCallback) this.owner;
                PlayerSourceHandler observer = owner2.parent;
                // A value of 1 shows the chooser; any other value plays directly.
                int showPlayerChooser = observer.this$1.this$0.settings.getSettings().getShowPlayerChooser();
                ArrayList options = this.options;
                CommentListResponse response = (CommentListResponse) this.item;
                History history = (History) this.history;
                int position = this.position;
                HistoryAdapter.StreamingFragmentPicker picker = observer.this$1;
                if (showPlayerChooser == 1) {
                    Dialog dialog = new Dialog(picker.this$0.context);
                    WindowManager.LayoutParams params = androidx.fragment.app.DialogWindowHelper.c(DialogWindowSetup.a(dialog, 1,
                            R.layout.dialog_bottom_stream, false), 0);
                    DialogWindowParamsCopier.g(dialog, params);
                    // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet fills the
                    // window and is anchored at the bottom.
                    params.gravity = 80;
                    params.width = -1;
                    params.height = -1;
                    View vlc = dialog.findViewById(R.id.vlc);
                    View mxp = dialog.findViewById(R.id.mxPlayer);
                    View easyPlex = dialog.findViewById(R.id.easyplexPlayer);
                    View webCast = dialog.findViewById(R.id.webCast);
                    // Every button listener receives the same owner, options, chosen index,
                    // response and dialog, so each player option acts on the row picked in the
                    // list. The easyplex button also gets the history and position.
                    vlc.setOnClickListener(new SourceItemClickListener(owner2, options, which, response, dialog));
                    mxp.setOnClickListener(new QualityMxClickListener(owner2, options, which, response, dialog));
                    webCast.setOnClickListener(new QualityClickListener(owner2, options, which, response, dialog));
                    easyPlex.setOnClickListener(new QualityPickListener3(owner2, response, history, position, options, which, dialog));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                    dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog, 1));
                    dialog.show();
                    dialog.getWindow().setAttributes(params);
                } else {
                    // Without the chooser, the link at which is played straight through the
                    // picker's playStream with the response, history and position.
                    HistoryAdapter.StreamingFragmentPicker.playStream(picker, response, history, position,
                            ((QualityOption) options.get(which)).url);
                }
                return;
            }
        }
    }

    /**
     * Constructor for kind 1. It takes options before the response, unlike the kind 0 constructor,
     * which takes the episode first.
     */
    public QualityPickerListener(QualityResultCallback owner, ArrayList options, CommentListResponse item, History history, int position) {
        this.kind = 1;
        this.owner = owner;
        this.options = options;
        this.item = item;
        this.history = history;
        this.position = position;
    }
}
