// Stands in for the Google Cast SDK: the sessions with cast devices. No device is connected here,
// so there is no current session.
package com.google.android.gms.cast.framework;

public class SessionManager {
    public CastSession getCurrentCastSession() {
        return null;
    }
}
