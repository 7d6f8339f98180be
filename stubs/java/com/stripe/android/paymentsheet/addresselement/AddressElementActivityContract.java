// Stands in for the Stripe Android SDK (not served here): the address screen's contract and the
// arguments it is started with.
package com.stripe.android.paymentsheet.addresselement;

public class AddressElementActivityContract {
    public static class Args {
        public final String publishableKey;

        public Args(String publishableKey) {
            this.publishableKey = publishableKey;
        }
    }
}
