/*
 * Long-click handler that toasts the media's name from the SectionedMediaAdapter's context.
 * Returning false leaves the event unconsumed.
 */
package app.ui.actions2;

import android.view.View;
import android.widget.Toast;

import com.cyvovex.data.local.entity.Media;

public final class MediaLongClickListener2
        implements View.OnLongClickListener {
    public final Media media;
    public final SectionedMediaAdapter host;

    public MediaLongClickListener2(
            SectionedMediaAdapter host, Media media
    ) {
        this.host = host;
        this.media = media;
    }

    @Override
    public boolean onLongClick(View view) {
        SectionedMediaAdapter adapter = this.host;
        Media media = this.media;
        // Prefixing "" makes a null name print as "null" rather than fail.
        String message = "" + media.getName();
        Toast.makeText(adapter.context, message, Toast.LENGTH_SHORT)
                .show();
        return false;
    }
}
