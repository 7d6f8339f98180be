// Stands in for the PayPal checkout SDK's state of its shipping address review (billing SDK, not
// served here): only the type is passed on.
package com.paypal.pyplcheckout.ui.feature.addressbook;

public class AddressReviewState {
}
