// Stands in for PayPal Checkout's shipping methods view (billing SDK, not served here): a plain class; its update draws nothing.
package com.paypal.pyplcheckout.ui.feature.shipping.view;

import java.util.List;

public class PayPalShippingMethodsInfoView {
    public static void onShippingMethodsChanged(PayPalShippingMethodsInfoView view, List methods) {
    }
}
