package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.core.AppUtils;
import app.playback2.QualityLoadCallback;
import quality.QualityOption;
import responses.CommentListResponse;

/**
 * The MX Player row of a watched episode's player sheet (app.playback2.QualityDialogClickListener):
 * opens the quality picked at index of the server's first episode in MX Player (the sheet's other
 * rows: in playerPackage), then hides the sheet.
 */
public class MxPlayerQualityClickListener implements View.OnClickListener {
    public final int index;
    public final int kind;
    public final Dialog dialog;
    public final CommentListResponse server;
    public final ArrayList qualities;
    public final QualityLoadCallback host;
    public String playerPackage = "com.mxtech.videoplayer.ad";

    public MxPlayerQualityClickListener(int index, int kind, Dialog dialog, CommentListResponse server, ArrayList qualities, QualityLoadCallback host) {
        this.index = index;
        this.kind = kind;
        this.dialog = dialog;
        this.server = server;
        this.qualities = qualities;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        android.content.Context context = host.owner.this$1.this$0.context;
        String url = ((QualityOption) qualities.get(index)).url;
        episodes.Episode episode = server.getEpisodes().get(0);
        AppUtils.openInPlayerApp(context, url, episode.getName(), playerPackage);
        dialog.hide();
    }
}
