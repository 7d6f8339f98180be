// Stands in for Stripe PaymentSheet's primary button, under its shrunk names: q (a static the app
// reads) and b_2 (a click target whose b is the button's action). No payment starts here.
package com.stripe.android.paymentsheet.ui;

import kotlin.jvm.functions.Function0;

public class PrimaryButton {
    public static int q;

    public static final class b_2 {
        public Function0<?> b;
    }
}
