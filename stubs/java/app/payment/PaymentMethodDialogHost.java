// Stands in for the Stripe SDK's payment-method delete dialog (billing SDK, not served here): its
// list adapter restores no method (f answers null), so nothing is redrawn.
package app.payment;

import com.stripe.android.model.PaymentMethod;

public final class PaymentMethodDialogHost {
    public final Adapter adapter = new Adapter();

    public static final class Adapter {
        public Integer f(PaymentMethod method) {
            return null;
        }

        public void notifyItemChanged(int position) {
        }
    }
}
