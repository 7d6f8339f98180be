/*
 * Adapts createMfxBidRequest to Kotlin's four-argument function type so it can be passed where a
 * lambda is expected.
 */
package com.renlarix.sdk;

import com.renlarix.sdk.mfx.MfxRequestAdKt;

import kotlin.jvm.functions.Function4;

public final class MfxBidRequestCreator implements Function4 {
    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Arguments must arrive as String, Integer, Integer, Boolean in that order, or the casts
        // throw ClassCastException.
        return MfxRequestAdKt.createMfxBidRequest((String) obj, (Integer) obj2, (Integer) obj3, (Boolean) obj4);
    }
}
