/*
 * Shows the media's name in a short toast when the view is long-pressed, using the adapter's
 * context.
 */
package app.ui.actions2;

import android.view.View;
import android.widget.Toast;

import com.cyvovex.data.local.entity.Media;

public final class MediaNameLongClickListener implements View.OnLongClickListener {

    public final SectionedMediaAdapter owner;
    public final Media media;

    public MediaNameLongClickListener(SectionedMediaAdapter sectionedMediaAdapter, Media media) {
        this.owner = sectionedMediaAdapter;
        this.media = media;
    }

    @Override
    public final boolean onLongClick(View view) {
        Toast.makeText(this.owner.context, String.valueOf(this.media.getName()),
                Toast.LENGTH_SHORT).show();
        // Returning false reports the long press as not consumed, so the view treats it as
        // unhandled.
        return false;
    }
}
