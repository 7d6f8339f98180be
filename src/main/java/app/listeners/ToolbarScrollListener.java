/*
 * Fades in the movie details toolbar background and shows the title as the scroll view moves. Each
 * scroll change rebuilds the color from a fixed dark ARGB value. Below 256px the offset caps the
 * alpha and the title is cleared and hidden, and from 256 on the full color and the media title
 * are shown.
 */
package app.listeners;

import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;

import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.moviedetails.MovieDetailsActivity;

public final class ToolbarScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final MovieDetailsActivity activity;
    public final Media media;

    public ToolbarScrollListener(MovieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public final void onScrollChanged() {
        int scrollY = this.activity.binding.scrollView.getScrollY();
        // Its alpha byte is 0xE6 (230), so offsets from 230 to 255 already give the full color.
        int color = Color.parseColor("#E6070707");
        // The limit is a minimum. scrollY 128 gives alpha 0x80, and scrollY 16
        // gives alpha 0x10.
        if (scrollY < 256) {
            // Below 256px the scroll offset limits the toolbar background's alpha
            color = Math.min(color >>> 24, scrollY) << 24 | (color & 0xffffff);
            this.activity.binding.toolbarTitle.setText("");
            this.activity.binding.toolbarTitle.setVisibility(View.GONE);
        } else {
            this.activity.binding.toolbarTitle.setText(this.media.getTitle());
            this.activity.binding.toolbarTitle.setVisibility(View.VISIBLE);
        }

        this.activity.binding.toolbar.setBackgroundColor(color);
    }
}
