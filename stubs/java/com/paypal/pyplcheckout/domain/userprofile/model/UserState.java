// Stands in for the PayPal checkout SDK's user state (billing SDK, not served here).
package com.paypal.pyplcheckout.domain.userprofile.model;

public class UserState {
}
