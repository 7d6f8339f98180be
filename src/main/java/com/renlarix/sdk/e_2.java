package com.renlarix.sdk;

import com.renlarix.sdk.mfx.MfxRequestAdKt;

import yr.EpisodeSourceAdapter;

public final class e_2 implements EpisodeSourceAdapter {
    @Override // yr.EpisodeSourceAdapter
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Each argument is cast to its expected type, so passing any other type throws
        // ClassCastException.
        return MfxRequestAdKt.createMfxBidRequest((String) obj, (Integer) obj2, (Integer) obj3, (Boolean) obj4);
    }
}
