/*
 * Handles a tap in a quality list for a history item, where the tapped row picks a QualityOption
 * from qualities. When the player type setting is 1, it builds a full-width bottom sheet from
 * dialog_bottom_stream and gives each of its four rows a listener carrying the same index, item,
 * qualities and dialog, so the choice of player is made in those listeners. Otherwise it plays the
 * chosen quality's url at once through StreamingFragmentPicker.playHistoryEpisode.
 */
package app.playback2;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogWindowHelper;
import history.HistoryAdapter.StreamingFragmentPicker;
import history.HistoryAdapter.StreamingFragmentPicker.PlayerSourceHandler;
import app.ui.listeners2.EpisodeActionListener;
import app.ui.listeners2.SourcePickListener;
import app.ui.listeners2.StreamSourceListener;
import com.applovin.impl.DialogWindowSetup;
import com.applovin.impl.DialogWindowParamsCopier;
import com.cyvovex.R;
import com.cyvovex.data.local.entity.History;
import java.util.ArrayList;
import quality.QualityOption;
import responses.CommentListResponse;

public final class EpisodeSourceDialogListener implements DialogInterface.OnClickListener {
    public final QualitySelectCallback holder;
    /**
     * Raw list of QualityOption objects. Entries are cast on read, so any other element type
     * throws ClassCastException on click.
     */
    public final ArrayList qualities;
    public final CommentListResponse item;
    public final History history;

    public EpisodeSourceDialogListener(QualitySelectCallback holder, ArrayList qualities, CommentListResponse item, History history) {
        this.holder = holder;
        this.qualities = qualities;
        this.item = item;
        this.history = history;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int whichIndex) {

        QualitySelectCallback selectCallback = holder;
        PlayerSourceHandler handler = selectCallback.owner;
        // Player type 1 asks the user which player to use; any other value goes straight to
        // playback.
        if (handler.holder.adapter.settingsManager.getSettings().getPlayerType() == 1) {
            Context context = handler.holder.adapter.context;
            final Dialog dialog = new Dialog(context);
            WindowManager.LayoutParams layoutParams = DialogWindowHelper.c(DialogWindowSetup.a(dialog, 1,
                    R.layout.dialog_bottom_stream, false), 0);
            DialogWindowParamsCopier.g(dialog, layoutParams);
            // The params are changed after copying so the sheet sits at the bottom and fills the
            // window. They take effect through setAttributes after show().
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            LinearLayout layoutVlc = dialog.findViewById(R.id.vlc);
            LinearLayout layoutMx = dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyLayout = dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout layoutWebCast = dialog.findViewById(R.id.webCast);
            // Each row listener keeps whichIndex, so the sheet plays the quality tapped in the
            // list.
            layoutVlc.setOnClickListener(new EpisodeActionListener(whichIndex, 1, dialog, item, qualities, holder));
            layoutMx.setOnClickListener(new SourcePickListener(holder, qualities, whichIndex, item, dialog));
            layoutWebCast.setOnClickListener(new StreamSourceListener(holder, qualities, whichIndex, item, dialog));
            easyLayout.setOnClickListener(new HistoryPlayClickListener(holder, item, history, qualities, whichIndex, dialog));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(dialog, 0));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);

        } else {
            // For example, whichIndex 2 plays the url of the third QualityOption, with the fixed
            // value 0 passed alongside.
            StreamingFragmentPicker.playHistoryEpisode(handler.holder, item, history, 0,
                    ((QualityOption) qualities.get(whichIndex)).url);
        }

    }
}
