// Stands in for the PayPal checkout SDK's navigation marker of a screen part (billing SDK, not served here).
package com.paypal.pyplcheckout.ui.navigation.interfaces;

public interface Identifiable {
}
