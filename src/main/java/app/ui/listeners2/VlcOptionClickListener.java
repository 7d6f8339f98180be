package app.ui.listeners2;

import android.app.Dialog;

import java.util.ArrayList;

import episodes.Episode;

/** The VLC row of an episode row's player sheet: MxPlayerClickListener's in VLC. */
public final class VlcOptionClickListener extends MxPlayerClickListener {
    public VlcOptionClickListener(int index, int kind, Dialog dialog, Episode episode, ArrayList sources, QualitySelectionCallback callback) {
        super(callback, sources, index, episode, dialog);
        playerPackage = "org.videolan.vlc";
    }
}
