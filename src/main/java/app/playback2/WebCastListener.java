/*
 * Handles a tap in a player sheet along two routes picked by the action code, using untyped fields
 * whose meaning changes per route. Code 0 plays a movie through StreamingFragmentPicker.playMedia,
 * with data as the Media, media as the History entry and context as the quality list. Any other
 * code sends a download's link to an external casting app through a VIEW intent, with data as the
 * link, media as the Download and context as a real Context. If no app handles that intent, it
 * opens the store page for the same package instead.
 */
package app.playback2;

import history.HistoryAdapter;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.applovin.impl.ExternalPlayerIntentHelper;
import com.cyvovex.data.local.entity.Download;
import com.cyvovex.data.local.entity.History;
import com.cyvovex.data.local.entity.Media;

import java.util.ArrayList;

import app.externalplayer.DownloadHolder;
import app.contextmenu.AppCallbackHelper;
import quality.QualityOption;
import history.HistoryAdapter.StreamingFragmentPicker;

public final class WebCastListener implements View.OnClickListener {
    public final Object target;
    public final Object data;
    public final Media media;
    public final Object context;
    public final Dialog dialog;
    public final int action;

    public WebCastListener(Object holderObj, Object indexObj, Media keyObj, Object urlObj, Dialog dialog, int i) {
        this.action = i;
        this.target = holderObj;
        this.data = indexObj;
        this.media = keyObj;
        this.context = urlObj;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                StreamingFragmentPicker holder = ((StreamSourceCallback) this.target).handler.this$1;
                String link = ((QualityOption) ((ArrayList) this.context).get(0)).url;

                // Index 0 of the quality list supplies the URL, and playMedia receives 0 as its
                // third argument.
                StreamingFragmentPicker.playMedia(holder, ((Media) data), 0, (History) this.media, link);
                dialog.dismiss();
                return;
            default:
                Context ctx = (Context) this.context;

                DownloadHolder downloadHolder = (DownloadHolder) this.target;
                downloadHolder.getClass();

                Intent intent = new Intent("android.intent.action.VIEW");
                ExternalPlayerIntentHelper.d((String) data, intent, "video/*", "com.instantbits.cast.webvideo");
                Download download = (Download) this.media;
                intent.putExtra("title", download.getTitle());
                intent.putExtra("poster", download.getPosterPath());

                Bundle headers = new Bundle();
                // Only the adapter's User-Agent goes into the header bundle, which is then
                // attached under two extra keys.
                AppCallbackHelper.putSessionValue((downloadHolder.viewHolder.adapter.userAgent), headers, "User-Agent");
                intent.putExtra("android.media.intent.extra.HTTP_HEADERS", headers);
                intent.putExtra("headers", headers);
                intent.putExtra("secure_uri", true);

                try {
                    ctx.startActivity(intent);
                } catch (ActivityNotFoundException unused) {
                    Intent marketIntent = new Intent("android.intent.action.VIEW");
                    // ActivityNotFoundException means no installed app handles the VIEW intent, so
                    // the fallback opens a market URI for the same package.
                    AppCallbackHelper.launchUriIntent("market://details?id=com.instantbits.cast.webvideo", marketIntent, ctx, marketIntent);
                }

                // The sheet is dismissed after either outcome, because the catch block does not
                // return early.
                dialog.dismiss();

                return;
        }
    }
}
