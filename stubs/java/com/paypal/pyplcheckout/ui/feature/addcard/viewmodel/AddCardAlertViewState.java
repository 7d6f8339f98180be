// Stands in for the PayPal checkout SDK's add-card alert state (billing SDK, not served here): a plain class.
package com.paypal.pyplcheckout.ui.feature.addcard.viewmodel;

public class AddCardAlertViewState {
}
