// Stands in for the Stripe Android SDK's payment-method sheet (shrunk name s_2; the SDK is not
// served here): the pending choice n and the fragment o that its close button closes.
package com.stripe.android.view;

public class s_2 {
    /** The payment method waiting to be chosen; nothing sets it here. */
    public Object n;
    /** The sheet's fragment; none is ever shown here. */
    public Closer o;

    /** A shown sheet fragment: c() closes it. */
    public interface Closer {
        void c();
    }
}
