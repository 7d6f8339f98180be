// Stands in for the Google Cast SDK: a session with a cast device. No device is connected here, so
// none is ever made.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public abstract class CastSession extends Session {
    public abstract RemoteMediaClient getRemoteMediaClient();
}
