// Stands in for the PayPal checkout SDK's user profile view model (billing SDK, not served here): its event
// handlers (b, under their shrunk names) do nothing.
package com.paypal.pyplcheckout.ui.feature.userprofile.viewModel;

import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;

public class UserViewModel {
    public static void b(UserViewModel target, EventType eventType, ResultData resultData) {
    }
}
