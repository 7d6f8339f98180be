// Stands in for the Google Cast SDK: a session with a cast device.
package com.google.android.gms.cast.framework;

public abstract class Session {
    public abstract boolean isConnected();
}
