package app.ui.listeners2;

import android.app.Dialog;

import java.util.ArrayList;

import app.playback2.QualityLoadCallback;
import responses.CommentListResponse;

/** The Web Video Cast row of a watched episode's player sheet: MxPlayerQualityClickListener's in Web Video Cast. */
public final class WebCastQualityClickListener extends MxPlayerQualityClickListener {
    public WebCastQualityClickListener(int index, int kind, Dialog dialog, CommentListResponse server, ArrayList qualities, QualityLoadCallback host) {
        super(index, kind, dialog, server, qualities, host);
        playerPackage = "com.instantbits.cast.webvideo";
    }
}
