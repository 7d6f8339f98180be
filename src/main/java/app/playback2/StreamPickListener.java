/*
 * Handles the choice of a movie quality from a history row's dialog, where the tapped position i
 * indexes streams. A connected cast session takes priority and receives the chosen URL. Without
 * one, the external-players setting decides between a bottom sheet of player buttons and direct
 * playback through StreamingFragmentPicker.playMovie.
 */
package app.playback2;

import history.HistoryAdapter;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.applovin.impl.DialogWindowSetup;
import com.applovin.impl.DialogWindowParamsCopier;
import com.google.android.gms.cast.framework.CastSession;
import com.cyvovex.R;
import com.cyvovex.data.local.entity.History;
import com.cyvovex.data.local.entity.Media;

import androidx.fragment.app.DialogWindowHelper;

import java.util.ArrayList;

import app.ui.callbacks.DialogClickListener;
import quality.QualityOption;
import history.HistoryAdapter.StreamingFragmentPicker;

public final class StreamPickListener implements DialogInterface.OnClickListener {
    public final StreamQualityCallback host;
    public final CastSession castSession;
    public final ArrayList streams;
    public final Media media;
    public final History history;

    public StreamPickListener(StreamQualityCallback streamQualityCallback, CastSession castSession, ArrayList arrayList, Media media, History history) {
        this.host = streamQualityCallback;
        this.castSession = castSession;
        this.streams = arrayList;
        this.media = media;
        this.history = history;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        StreamQualityCallback callback = this.host;
        // The callback's owner supplies the picker, the settings and the context used below.
        HistoryActionHolder owner = callback.owner;
        CastSession session = this.castSession;
        ArrayList streams = this.streams;
        Media media = this.media;

        // A session that exists but is not connected falls through to local playback, the same as
        // having no session.
        if (session != null && session.isConnected()) {
            StreamingFragmentPicker.startCasting(owner.this$1, session, ((QualityOption) streams.get(i)).url, media);
            return;
        }

        // Only the value 1 shows the player sheet; any other value plays immediately.
        int playerChoice = owner.this$1.this$0.settingsManager.getSettings().getExternalPlayersEnabled();

        History history = this.history;
        StreamingFragmentPicker holder = owner.this$1;

        if (playerChoice == 1) {
            Dialog dialog = new Dialog(holder.this$0.context);
            final WindowManager.LayoutParams params = DialogWindowHelper.c(DialogWindowSetup.a(dialog, 1, R.layout.dialog_bottom_stream, false), 0);
            DialogWindowParamsCopier.g(dialog, params);
            params.gravity = Gravity.BOTTOM;
            params.width = LinearLayout.LayoutParams.MATCH_PARENT;
            params.height = LinearLayout.LayoutParams.MATCH_PARENT;
            final LinearLayout vlc = dialog.findViewById(R.id.vlc);
            final LinearLayout mxPlayer = dialog.findViewById(R.id.mxPlayer);
            final LinearLayout easyplex = dialog.findViewById(R.id.easyplexPlayer);
            final LinearLayout webCast = dialog.findViewById(R.id.webCast);

            //set up button
            vlc.setOnClickListener(new VlcPlayListener(callback, streams, i, media, dialog));
            // Each button listener receives the callback, the full stream list and the index i
            // rather than a URL, so the sheet acts on the same stream that was tapped in the
            // dialog. EasyPlexClickListener also receives the history entry.
            mxPlayer.setOnClickListener(new MxPlayerClickListener(callback, streams, i, media, dialog));
            webCast.setOnClickListener(new WebCastClickListener(callback, streams, i, media, dialog));
            easyplex.setOnClickListener(new EasyPlexClickListener(callback, media, history, streams, i, dialog));

            //now that the dialog is set up, it's time to show it
            dialog.show();
            dialog.getWindow().setAttributes(params);
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogClickListener(dialog, 2));
            dialog.show();
            dialog.getWindow().setAttributes(params);
            return;
        }
        // Direct playback always passes 0 as the third argument and the URL at index i; tapping
        // the third quality, for example, plays streams.get(2).url.
        StreamingFragmentPicker.playMovie(holder, media, 0, history, ((QualityOption) streams.get(i)).url);
    }
}
