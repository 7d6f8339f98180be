/*
 * Updates the details screen's header as its scroll view moves. Below 256 pixels of scroll, the
 * header background fades in and the title is hidden. From 256 on, the header uses the full parsed
 * color and shows the media name.
 */
package app.listeners2;

import android.graphics.Color;
import android.view.View;
import android.view.ViewTreeObserver;

import com.cyvovex.data.local.entity.Media;
import com.cyvovex.ui.animes.AnimeDetailsActivity;

public final class ScrollTitleListener implements ViewTreeObserver.OnScrollChangedListener {
    public final AnimeDetailsActivity activity;
    public final Media media;

    public ScrollTitleListener(AnimeDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onScrollChanged() {
        AnimeDetailsActivity activity = this.activity;

        int scrollY = activity.binding.scrollView.getScrollY();
        // The parsed color is the fixed header color; only its alpha is changed below.
        int color = Color.parseColor("#E6070707");

        if (scrollY < 256) {
            // Fade the header in with the scroll offset as alpha
            // Example: scrollY 128 gives 0x80070707; from 230 on the alpha stays 0xE6.
            color = Math.min(color >>> 24, scrollY) << 24 | (color & 0xffffff);
            activity.binding.titleView.setText("");
            activity.binding.titleView.setVisibility(View.GONE);
        } else {
            activity.binding.titleView.setText(media.getName());
            activity.binding.titleView.setVisibility(View.VISIBLE);
        }

        // The background is set on every scroll event, in both branches.
        activity.binding.headerLayout.setBackgroundColor(color);
    }
}
