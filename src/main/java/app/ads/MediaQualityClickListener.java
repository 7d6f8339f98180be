/*
 * Plays a title from the quality the user picked in the dialog, passing that option's url to the
 * presenter's startStream.
 */
package app.ads;

import android.content.DialogInterface;

import com.cyvovex.data.local.entity.Media;

import java.util.ArrayList;

import quality.QualityOption;

/** The quality picked for a title after its ad: the title plays from that quality's link. */
public final class MediaQualityClickListener implements DialogInterface.OnClickListener {
    public final QualityPickCallback callback;
    public final Media media;
    public final ArrayList<QualityOption> qualities;
    public final int kind;

    public MediaQualityClickListener(QualityPickCallback callback, Media media, ArrayList<QualityOption> qualities, int kind) {
        this.callback = callback;
        this.media = media;
        this.qualities = qualities;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is used directly as an index into qualities, so the dialog's labels must be built
        // in the same order; kind is not read here.
        callback.presenter.startStream(media, qualities.get(which).url);
    }
}
