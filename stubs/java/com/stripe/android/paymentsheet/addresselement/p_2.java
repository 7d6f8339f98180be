// Stands in for the Stripe Android SDK's address entry view model (shrunk name p_2; billing SDK, not
// served here): its current-address lookup (b) finds none.
package com.stripe.android.paymentsheet.addresselement;

public class p_2 {
    public static Object b(p_2 viewModel, kotlin.coroutines.Continuation<?> continuation) {
        return null;
    }
}
