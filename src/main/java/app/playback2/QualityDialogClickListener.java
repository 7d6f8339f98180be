/*
 * Handles a choice in the quality list shown for a history entry. The tapped index picks a
 * QualityOption from the stored list. When the settings' external player mode is 1, it opens a
 * bottom sheet of player buttons, each given the index, server, list and callback. Otherwise it
 * plays that quality's URL directly through playEpisode. The callback's owner must be a
 * HistoryActionHolder, as the cast requires.
 */
package app.playback2;

import history.HistoryAdapter;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;

import com.applovin.impl.DialogWindowSetup;
import com.applovin.impl.DialogWindowParamsCopier;
import com.cyvovex.R;
import com.cyvovex.data.local.entity.History;

import java.util.ArrayList;

import app.listeners.DialogDismissListener;
import history.HistoryAdapter.StreamingFragmentPicker;
import history.HistoryAdapter.StreamingFragmentPicker.HistoryActionHolder;
import app.ui.listeners2.MxPlayerQualityClickListener;
import app.ui.listeners2.VlcQualityClickListener;
import app.ui.listeners2.WebCastQualityClickListener;
import quality.QualityOption;
import responses.CommentListResponse;

public final class QualityDialogClickListener implements DialogInterface.OnClickListener {
    public final QualityLoadCallback callback;
    public final CommentListResponse server;
    public final History history;
    /**
     * Raw list of QualityOption elements, indexed by the dialog's which argument.
     */
    public final ArrayList items;

    public QualityDialogClickListener(QualityLoadCallback callback, ArrayList items, CommentListResponse server, History history) {
        this.callback = callback;
        this.items = items;
        this.server = server;
        this.history = history;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        QualityLoadCallback host = this.callback;
        // Throws ClassCastException if the callback's owner is of any other type.
        HistoryActionHolder holder = (HistoryActionHolder)host.owner;
        int streamfile = holder.picker.adapter.configProvider.getSettings().getExternalPlayerMode();
        ArrayList qualities = this.items;
        CommentListResponse server1 = this.server;
        History continuewatching = this.history;
        if (streamfile == 1) {
            StreamingFragmentPicker streamingfragment = holder.picker;
            Dialog bottomstream = new Dialog(streamingfragment.adapter.context);
            WindowManager.LayoutParams wlpbottomstream = androidx.fragment.app.DialogWindowHelper.c(
                DialogWindowSetup.a(bottomstream, 1, R.layout.dialog_bottom_stream, false), 0);
            DialogWindowParamsCopier.g(bottomstream, wlpbottomstream);
            // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the sheet sits at the bottom and
            // fills the window in both directions.
            wlpbottomstream.gravity = 80;
            wlpbottomstream.width = -1;
            wlpbottomstream.height = -1;
            View vLC1 = bottomstream.findViewById(R.id.vlc);
            View mXPlayer = bottomstream.findViewById(R.id.mxPlayer);
            View easyplexPlayer = bottomstream.findViewById(R.id.easyplexPlayer);
            View webCast = bottomstream.findViewById(R.id.webCast);
            vLC1.setOnClickListener(new VlcQualityClickListener(which, 1, bottomstream, server1, qualities, host));
            mXPlayer.setOnClickListener(new MxPlayerQualityClickListener(which, 1, bottomstream, server1, qualities, host));
            webCast.setOnClickListener(new WebCastQualityClickListener(which, 1, bottomstream, server1, qualities, host));
            // The built-in player button plays through StreamSourceClickListener, which passes
            // episode position 0 and hides this sheet.
            easyplexPlayer.setOnClickListener(new StreamSourceClickListener(host, server1, history, this.items, which, bottomstream));
            bottomstream.show();
            // The adjusted params are applied only after show; the second show and setAttributes
            // repeat the same steps on the dialog that is already showing.
            bottomstream.getWindow().setAttributes(wlpbottomstream);
            // The close button dismisses the sheet, not just hides it.
            bottomstream.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissListener(bottomstream, 1));
            bottomstream.show();
            bottomstream.getWindow().setAttributes(wlpbottomstream);
        } else {
            StreamingFragmentPicker streamingfragment2 = holder.picker;
            String url = ((QualityOption) qualities.get(which)).url;
            // Episode position 0 is passed here as well, the same as on the bottom-sheet path.
            StreamingFragmentPicker.playEpisode(streamingfragment2, server1, continuewatching, 0, url);
        }
    }
}
