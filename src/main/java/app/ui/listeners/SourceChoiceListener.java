/*
 * Hands the URL of the source picked in a list dialog, together with the stream link, to the
 * download listener's holder.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import java.util.ArrayList;

import quality.QualityOption;
import streams.StreamLink;

public final class SourceChoiceListener implements DialogInterface.OnClickListener {

    public final DownloadListener listener;
    public final StreamLink item;
    public final ArrayList sources;

    public SourceChoiceListener(final DownloadListener listener, final StreamLink item, final ArrayList sources) {
        this.listener = listener;
        this.item = item;
        this.sources = sources;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        final DownloadListener listener = this.listener;
        // which indexes sources directly, so the dialog rows must follow this list's order, and
        // each element must be a QualityOption.
        listener.holder.handleLink(this.item, ((QualityOption)this.sources.get(which)).url);
    }
}
