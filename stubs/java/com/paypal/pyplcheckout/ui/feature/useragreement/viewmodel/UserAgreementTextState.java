// Stands in for the PayPal checkout SDK's user agreement text state (billing SDK, not served here): a plain class.
package com.paypal.pyplcheckout.ui.feature.useragreement.viewmodel;

public class UserAgreementTextState {
}
