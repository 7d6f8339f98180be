// Stands in for the Google Cast SDK: sets up the cast button. With no cast device there is nothing
// to set up (the SDK takes a media route button; any view is taken here).
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.view.View;

public class CastButtonFactory {
    public static void setUpMediaRouteButton(Context context, View mediaRouteButton) {
    }
}
