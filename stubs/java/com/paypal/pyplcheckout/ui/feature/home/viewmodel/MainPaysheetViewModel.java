// Stands in for the PayPal checkout SDK's pay sheet view model (billing SDK, not served here): its event
// handlers (c, e, r, v, under their shrunk names) do nothing.
package com.paypal.pyplcheckout.ui.feature.home.viewmodel;

import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.Events;
import com.paypal.pyplcheckout.common.events.ResultData;

public class MainPaysheetViewModel {
    public static void c(MainPaysheetViewModel target, EventType eventType, ResultData resultData) {
    }

    public static void e(MainPaysheetViewModel target, EventType eventType, ResultData resultData) {
    }

    public static void r(MainPaysheetViewModel target, EventType eventType, ResultData resultData) {
    }

    public static void v(MainPaysheetViewModel target, EventType eventType, ResultData resultData) {
    }

    /** An interceptor finished (f, under its shrunk name); nothing follows here. */
    public static void f(Events events, com.paypal.pyplcheckout.data.api.interfaces.Status status) {
    }
}
