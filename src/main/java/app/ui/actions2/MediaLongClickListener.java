/*
 * Long-click handler that shows a short toast with the media's name, using the
 * SectionedMediaAdapter's context. It returns false, so the long click is not reported as
 * consumed.
 */
package app.ui.actions2;

import android.view.View;
import android.widget.Toast;

import com.cyvovex.data.local.entity.Media;

public final class MediaLongClickListener
        implements View.OnLongClickListener {
    public final Media media;
    public final SectionedMediaAdapter host;

    public MediaLongClickListener(
            SectionedMediaAdapter host, Media media
    ) {
        this.host = host;
        this.media = media;
    }

    @Override
    public boolean onLongClick(View view) {
        SectionedMediaAdapter adapter = this.host;
        Media media = this.media;
        // Concatenating with "" turns a null name into the text "null" instead of throwing.
        String message = "" + media.getName();
        Toast.makeText(adapter.context, message, Toast.LENGTH_SHORT)
                .show();
        return false;
    }
}
