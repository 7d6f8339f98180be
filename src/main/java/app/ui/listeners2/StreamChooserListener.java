/*
 * Handles a choice made in a quality list dialog on the series details screen, where which is the
 * position of the chosen QualityOption in sources. With a connected cast session, the chosen url
 * is loaded on the receiver through CastSessionHelper.loadRemoteMedia. Without one, the activity's
 * player-choice setting decides. Any value other than 1 plays the url directly with
 * SerieDetailsActivity.playStream. The value 1 builds a full-screen bottom dialog whose rows pass
 * the same position, sources and response to a separate listener for each player row and for web
 * casting.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.applovin.impl.DialogWindowParamsCopier;
import com.google.android.gms.cast.framework.Session;
import com.cyvovex.R;
import com.cyvovex.data.local.entity.History;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.seriedetails.SerieDetailsActivity;

import quality.QualityOption;
import responses.CommentListResponse;

import java.util.ArrayList;

public final class StreamChooserListener implements DialogInterface.OnClickListener {
    public final StreamChooserHolder host;
    public final CommentListResponse comment;
    public final ArrayList sources;
    public final History history;
    public final Media media;

    public StreamChooserListener(StreamChooserHolder chooserHolder, CommentListResponse playbackSource,
                               ArrayList qualities, History watchHistory, Media mediaDetails) {
        this.host = chooserHolder;
        this.comment = playbackSource;
        this.sources = qualities;
        this.history = watchHistory;
        this.media = mediaDetails;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        StreamChooserHolder holder = this.host;
        // The session is read through the helper's activity. A null session and a disconnected one
        // are both treated as not casting.
        Session castSession = holder.castHelper.activity.castSession;
        CommentListResponse commentListResponse = this.comment;

        CastSessionHelper castSessionHelper = holder.castHelper;

        if (castSession == null || !castSession.isConnected()) {
            SerieDetailsActivity serieDetailsActivity = castSessionHelper.activity;
            // Player choice mode 1 leads to the bottom dialog; every other value plays at once.
            int playerType = serieDetailsActivity.appSettings.getSettings().getPlayerChoiceMode();

            if (playerType != 1) {
                ArrayList<QualityOption> quality = sources;
                // which indexes sources directly, so the list must be in the same order as the
                // dialog's entries.
                QualityOption selectedQuality = quality.get(which);
                String selectedUrl = selectedQuality.url;

                SerieDetailsActivity.playStream(
                        serieDetailsActivity,
                        selectedUrl,
                        this.history,
                        commentListResponse,
                        this.media);
            } else {
                final Dialog paymentDialog = new Dialog(serieDetailsActivity);
                paymentDialog.requestWindowFeature(1); // No title
                paymentDialog.setContentView(R.layout.dialog_bottom_stream);
                // With setCancelable(false), back presses and outside taps do not close the
                // dialog, leaving bt_close as the close control wired here.
                paymentDialog.setCancelable(false);

                Window window = paymentDialog.getWindow();
                // wlp is obtained from the window through DialogWindowHelper.c and passed to
                // DialogWindowParamsCopier.g before its gravity, width and height are overridden.
                WindowManager.LayoutParams wlp = androidx.fragment.app.DialogWindowHelper.c(window, 0);
                DialogWindowParamsCopier.g(paymentDialog, wlp);
                // Bottom gravity with match-parent width and height makes the sheet fill the
                // screen. These values are applied by setAttributes after show.
                wlp.gravity = Gravity.BOTTOM;
                wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                wlp.height = ViewGroup.LayoutParams.MATCH_PARENT;

                LinearLayout vlcLayout = paymentDialog.findViewById(R.id.vlc);
                LinearLayout mxPlayer = paymentDialog.findViewById(R.id.mxPlayer);
                LinearLayout easyplexLayout = paymentDialog.findViewById(R.id.easyplexPlayer);
                // Each row listener receives the same position, sources and response, plus the
                // dialog itself.
                WebCastClickListener castListener = new WebCastClickListener(which, 1, paymentDialog, commentListResponse, sources, holder);
                LinearLayout chromecast = paymentDialog.findViewById(R.id.webCast);

                chromecast.setOnClickListener(castListener);

                StreamSourceListener streamSourceListener = new StreamSourceListener(
                        holder, commentListResponse, sources, which, paymentDialog);
                MxPlayerClickListener mxPlayerClickListener = new MxPlayerClickListener(
                        holder, commentListResponse, sources, which, paymentDialog);

                // The easyplexPlayer row is the only one also given the watch history and media
                // entities.
                HistoryPlayClickListener historyPlayClickListener = new HistoryPlayClickListener(
                        holder, sources, which, this.history, commentListResponse, this.media, paymentDialog);

                vlcLayout.setOnClickListener(streamSourceListener);
                mxPlayer.setOnClickListener(mxPlayerClickListener);
                easyplexLayout.setOnClickListener(historyPlayClickListener);

                paymentDialog.show();
                window.setAttributes(wlp);

                // The close button is looked up after the dialog is shown and gets a
                // DialogDismissClickListener2 with action 0. show and setAttributes are then
                // applied again.
                View closeButton = paymentDialog.findViewById(R.id.bt_close);
                DialogDismissClickListener2 dismissListener = new DialogDismissClickListener2(paymentDialog, 0);
                closeButton.setOnClickListener(dismissListener);

                paymentDialog.show();
                window.setAttributes(wlp);
            }
        } else {
            // Cast path: the chosen QualityOption's url is sent to the receiver together with the
            // response. The history and media entities are not used here.
            ArrayList list = sources;
            Object selected = list.get(which);
            castSessionHelper.loadRemoteMedia(commentListResponse, ((QualityOption) selected).url);
        }
    }
}
