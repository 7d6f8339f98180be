package app.core;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.widget.NestedScrollView;

/**
 * Fades the toolbar's background in as the content scrolls up under it: clear at the top, solid
 * once the content has moved by the toolbar's own height.
 */
public final class ToolbarFadeScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public static final String TAG = "ToolbarFadeScrollListener";

    public final NestedScrollView scrollView;
    public final View toolbar;

    public ToolbarFadeScrollListener(NestedScrollView scrollView, View toolbar) {
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }

    @Override
    public final void onScrollChanged() {
        int height = Math.max(toolbar.getHeight(), 1);
        float fraction = Math.min(1f, scrollView.getScrollY() / (float) height);
        if (toolbar.getBackground() != null) {
            toolbar.getBackground().mutate().setAlpha(Math.round(fraction * 255));
        }
    }
}
