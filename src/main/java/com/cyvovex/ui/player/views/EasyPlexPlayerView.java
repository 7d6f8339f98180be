package com.cyvovex.ui.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The player screen's video area: the frame the player puts its video surface in. */
public final class EasyPlexPlayerView extends FrameLayout {

    public EasyPlexPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
