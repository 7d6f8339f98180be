package app.ui.listeners2;

import android.app.Dialog;

import java.util.ArrayList;

import app.playback2.QualityLoadCallback;
import responses.CommentListResponse;

/** The VLC row of a watched episode's player sheet: MxPlayerQualityClickListener's in VLC. */
public final class VlcQualityClickListener extends MxPlayerQualityClickListener {
    public VlcQualityClickListener(int index, int kind, Dialog dialog, CommentListResponse server, ArrayList qualities, QualityLoadCallback host) {
        super(index, kind, dialog, server, qualities, host);
        playerPackage = "org.videolan.vlc";
    }
}
