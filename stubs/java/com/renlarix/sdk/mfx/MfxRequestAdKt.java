// Stands in for the Renlarix ad SDK: its bid request builder. No ad is ever requested here, so no
// request is built.
package com.renlarix.sdk.mfx;

public final class MfxRequestAdKt {
    public static Object createMfxBidRequest(String placement, Integer width, Integer height, Boolean rewarded) {
        return null;
    }
}
