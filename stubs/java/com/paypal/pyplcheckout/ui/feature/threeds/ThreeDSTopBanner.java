// Stands in for the PayPal checkout SDK's 3-D Secure top banner state (billing SDK, not served here).
package com.paypal.pyplcheckout.ui.feature.threeds;

public class ThreeDSTopBanner {
}
