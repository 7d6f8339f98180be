// Stands in for the PayPal checkout SDK's add-card navigation event (billing SDK, not served here).
package com.paypal.pyplcheckout.ui.feature.addcard.viewmodel;

public class AddCardNavigation {
}
