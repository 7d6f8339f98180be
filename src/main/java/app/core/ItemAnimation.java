package app.core;

import android.view.View;

/**
 * The entry animation of list and grid items: the item fades in and slides up. Items of later
 * rows start later, so a grid fills row by row; a position of -1 starts at once.
 */
public final class ItemAnimation {
    private static final long DURATION = 300;
    private static final long ROW_DELAY = 100;

    private ItemAnimation() {
    }

    public static void animate(int position, int columns, View view) {
        long delay = position < 0 ? 0 : (position / columns) * ROW_DELAY;
        view.setAlpha(0f);
        view.setTranslationY(view.getResources().getDisplayMetrics().density * 24);
        view.animate().alpha(1f).translationY(0f).setStartDelay(delay).setDuration(DURATION).start();
    }
}
