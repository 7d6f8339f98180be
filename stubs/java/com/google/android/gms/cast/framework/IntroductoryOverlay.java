// Stands in for the Google Cast SDK: the overlay that introduces the cast button.
package com.google.android.gms.cast.framework;

public class IntroductoryOverlay {
    public interface OnOverlayDismissedListener {
        void onOverlayDismissed();
    }
}
