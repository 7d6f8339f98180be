// Stands in for the PayPal checkout SDK's sign-in view model (billing SDK, not served here): only
// its token-to-code transfer state type, a plain class.
package com.paypal.pyplcheckout.ui.feature.auth.viewmodel;

public class AuthViewModel {
    public static class TokenToCodeTransferState {
    }
}
