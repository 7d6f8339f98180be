/*
 * Acts on the row picked in a quality list on the anime details screen, where which indexes links.
 * With the external-player setting at 1 it opens a bottom sheet with four player buttons and a
 * close button. Each player button's listener receives which, the history record and the links.
 * Any other setting plays the picked link at once through AnimeDetailsActivity.playStream.
 */
package app.listeners2;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.LinearLayout;

import com.applovin.impl.DialogWindowParamsCopier;
import com.cyvovex.R;
import com.cyvovex.data.local.entity.History;
import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.animes.AnimeDetailsActivity;
import com.cyvovex.ui.animes.AnimeStreamCallback;

import app.playback2.MxPlayerClickListener;
import app.playback2.StreamPlayerClickListener;
import responses.CommentListResponse;
import quality.QualityOption;

import androidx.fragment.app.DialogWindowHelper;

import java.util.ArrayList;

public final class StreamChoiceListener implements DialogInterface.OnClickListener {
    public final AnimeStreamCallback presenter;
    public final ArrayList links;
    public final History history;
    public final CommentListResponse links2;
    public final Media media;

    public StreamChoiceListener(AnimeStreamCallback presenter, ArrayList links, History history, CommentListResponse links2, Media media
    ) {
        this.presenter = presenter;
        this.links = links;
        this.history = history;
        this.links2 = links2;
        this.media = media;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which
    ) {
        AnimeDetailsActivity activity = presenter.observer.activity;
        if (activity.settings.getSettings().getExternalPlayer() == 1) {
            Dialog dialog2 = new Dialog(activity);
            dialog2.requestWindowFeature(1);
            dialog2.setContentView(R.layout.dialog_bottom_stream);
            // Back presses do not close the sheet; it goes away through bt_close or through a
            // player button hiding it.
            dialog2.setCancelable(false);
            android.view.WindowManager.LayoutParams lp = DialogWindowHelper.c(dialog2.getWindow(), 0);
            DialogWindowParamsCopier.g(dialog2, lp);
            lp.gravity = 80;
            lp.width = -1;
            lp.height = -1;
            LinearLayout layoutVlc = (LinearLayout) dialog2.findViewById(R.id.vlc);
            LinearLayout layoutMxPlayer = (LinearLayout) dialog2.findViewById(R.id.mxPlayer);
            LinearLayout layoutEasyPlexPlayer = (LinearLayout) dialog2.findViewById(R.id.easyplexPlayer);
            LinearLayout layoutWebCast = (LinearLayout) dialog2.findViewById(R.id.webCast);
            // This WebCastClickListener is the presenter-based one in this package, and it needs
            // no dialog because it never closes the sheet.
            layoutWebCast.setOnClickListener(new WebCastClickListener(presenter, links, which, history));
            // Here the two playback2 listeners get 1 as their second argument together with the
            // details presenter, whereas StreamSourceCallback builds the same layout with 2 and an
            // episode.
            layoutVlc.setOnClickListener(new StreamPlayerClickListener(which, 1, dialog2, history, links, presenter));
            layoutMxPlayer.setOnClickListener(new MxPlayerClickListener(which, 1, dialog2, history, links, presenter));
            // PlayerOptionClickListener is the only button that also receives the link response
            // and Media, which playStream needs.
            layoutEasyPlexPlayer.setOnClickListener(new PlayerOptionClickListener(presenter, links, which, history, links2, media, dialog2));
            dialog2.show();
            // The width, height and gravity written into lp take effect only when setAttributes
            // pushes them to the window, here after show().
            dialog2.getWindow().setAttributes(lp);
            dialog2.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog2, 0));
            dialog2.show();
            dialog2.getWindow().setAttributes(lp);
        } else {
            // A links entry that is not a QualityOption, or a which beyond the list, fails here.
            AnimeDetailsActivity.playStream(activity, ((QualityOption) links.get(which)).url, history, links2, media);
        }
    }
}
