/*
 * Handles a quality choice made in a list dialog for a history item; the clicked position i
 * indexes the quality options. With a connected cast session found on click, it casts that stream.
 * When the settings' picker mode is 1, it builds a bottom-sheet dialog whose four rows each get a
 * listener carrying the same choice. Otherwise it plays the episode directly. Once the sheet is
 * shown, the row listeners take over.
 */
package app.playback2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.listeners.DismissDialogClickListener;

import com.applovin.impl.DialogWindowSetup;
import com.applovin.impl.DialogWindowParamsCopier;
import com.google.android.gms.cast.framework.CastSession;
import com.cyvovex.R;
import com.cyvovex.data.local.entity.History;

import java.util.ArrayList;

import history.HistoryAdapter;
import history.HistoryAdapter.StreamingFragmentPicker.HistoryActionHolder;
import history.HistoryAdapter.StreamingFragmentPicker;
import quality.QualityOption;
import responses.CommentListResponse;

public final class StreamChoiceDialogListener implements DialogInterface.OnClickListener{
    public final QualitySelectionListener rowHolder;
    public final CommentListResponse commentListResponse;
    public final ArrayList qualityOptions;
    public final History play;
    public final int position;

    public StreamChoiceDialogListener(QualitySelectionListener rowHolder,CommentListResponse commentListResponse,ArrayList qualityOptions,History play,int position){
        this.rowHolder=rowHolder;
        this.commentListResponse =commentListResponse;
        this.qualityOptions=qualityOptions;
        this.play=play;
        this.position=position;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface,int i){
        HistoryActionHolder resultObserver = this.rowHolder.owner;
        // A null session, or one that is not connected, makes the choice fall through to the
        // picker or direct playback below.
        CastSession castSession = com.facebook.appevents.CastSessionLookup.c(resultObserver.outer.adapter.context);
        CommentListResponse commentListResponse = this.commentListResponse;
        ArrayList qualityList = this.qualityOptions;
        History play = this.play;
        StreamingFragmentPicker streamingFragmentPicker = resultObserver.outer;
         if (castSession != null && castSession.isConnected()) {
              HistoryAdapter.castEpisode(streamingFragmentPicker.adapter, commentListResponse, ((QualityOption)qualityList.get(i)).url, castSession, streamingFragmentPicker.binding.imageView, play);
        }
        else if (streamingFragmentPicker.adapter.settingsManager.getSettings().getPlayerPickerMode() == 1) {
            int itemPosition = this.position;
            // Bottom sheet that lets the user pick the player
            Dialog dialog = new Dialog(streamingFragmentPicker.adapter.context);
            WindowManager.LayoutParams layoutParams = androidx.fragment.app.DialogWindowHelper.c(DialogWindowSetup.a(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
            DialogWindowParamsCopier.g(dialog, layoutParams);
            // Gravity 80 is Gravity.BOTTOM, and -1 is MATCH_PARENT for width and height, so the
            // sheet fills the window from the bottom edge.
            layoutParams.gravity = 80;
            layoutParams.width = -1;
            layoutParams.height = -1;
            LinearLayout vlcLayout = (LinearLayout) dialog.findViewById(R.id.vlc);
            LinearLayout mxPlayerLayout = (LinearLayout) dialog.findViewById(R.id.mxPlayer);
            LinearLayout easyplexPlayerLayout = (LinearLayout) dialog.findViewById(R.id.easyplexPlayer);
            LinearLayout webCastLayout = (LinearLayout) dialog.findViewById(R.id.webCast);
            // Every row listener receives the chosen index i, the dialog, the response and the
            // quality list. Only the easyplex row also gets the History entry and the stored item
            // position.
            vlcLayout.setOnClickListener(new StreamPlayerClickListener(i, 0, dialog, commentListResponse, qualityList, this.rowHolder));
            mxPlayerLayout.setOnClickListener(new MxPlayerClickListener(i, 0, dialog, commentListResponse, qualityList, this.rowHolder));
            webCastLayout.setOnClickListener(new PlayerSourceClickListener(this.rowHolder, qualityList, i, commentListResponse, dialog));
            easyplexPlayerLayout.setOnClickListener(new HistoryRemoveClickListener(this.rowHolder, commentListResponse, play, itemPosition, qualityList, i, dialog));
            dialog.show();
            // The params are set on the window after show, and the same show and setAttributes
            // pair runs again after the close button's listener is attached.
            dialog.getWindow().setAttributes(layoutParams);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogClickListener(dialog, 2));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
        } else {
            // Direct playback passes the stored item position, not the chosen index; i only
            // selects the URL, so i = 1 plays qualityList.get(1).
            StreamingFragmentPicker.playEpisode(streamingFragmentPicker, commentListResponse, play, this.position, ((QualityOption)qualityList.get(i)).url);
        }
    }
}
