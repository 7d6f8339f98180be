// Stand-in for the Renlarix ad SDK's ad controller (com.renlarix.sdk.AdController): no ad is ever requested.
package com.renlarix.sdk;

import com.renlarix.sdk.exception.BaseError;

import kotlin.Unit;

/** The SDK's controller of one ad; told an error, it does nothing. */
public class AdController {
    public static Unit a(AdController controller, BaseError error) {
        return Unit.INSTANCE;
    }
}
