/*
 * Loads the link of the quality picked in a list dialog for a stream, through the holder of the
 * callback that built the dialog.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import java.util.ArrayList;

import quality.QualityOption;
import streams.StreamLink;

public final class QualityChoiceListener implements DialogInterface.OnClickListener {

    public final QualityLoadCallback listener;
    public final StreamLink item;
    public final ArrayList qualities;

    public QualityChoiceListener(final QualityLoadCallback listener, final StreamLink item, final ArrayList qualities) {
        this.listener = listener;
        this.item = item;
        this.qualities = qualities;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        final QualityLoadCallback listener = this.listener;
        // which is the tapped row index. It matches qualities because QualityLoadCallback built
        // the dialog labels from this same list, in the same order.
        DownloadHelper.DownloadItem2.loadLink(listener.holder, this.item,
                ((QualityOption)this.qualities.get(which)).url);
        // Logs the chosen URL at error level after loading has started.
        timber.log.Timber.e(((QualityOption)this.qualities.get(which)).url, new Object[0]);
    }
}
