package com.facebook.appevents;

import android.content.Context;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

/** The app's cast lookup: the current cast session of the shared cast context, or null. */
public final class CastSessionLookup {
    private CastSessionLookup() {
    }

    public static CastSession c(Context context) {
        return CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
    }
}
