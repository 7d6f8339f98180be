/*
 * Shows a media item's display title in a short toast on long press.
 */
package app.ui.actions2;

import android.view.View;
import android.widget.Toast;

import com.cyvovex.data.local.entity.Media;

public final class TitleLongClickListener implements View.OnLongClickListener {
    public final SectionedMediaAdapter owner;
    public final Media media;

    public TitleLongClickListener(SectionedMediaAdapter owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public boolean onLongClick(View view) {
        final SectionedMediaAdapter owner = this.owner;
        owner.getClass();
        // Concatenating with "" turns a null title into the text "null" instead of failing.
        final String movieTitle = "" + media.getDisplayTitle();
        Toast.makeText(owner.context, movieTitle, Toast.LENGTH_SHORT).show();
        // Returning false leaves the long press unconsumed, so the view's other handlers still see
        // it.
        return false;
    }
}
