// Stands in for PayPal Checkout's dialog maker: the checkout is never shown here, so no dialog is
// made; the app implements its button listeners.
package com.paypal.pyplcheckout.ui.utils;

public class DialogMaker {

    public interface PositiveClickListener {
        void onPositiveClick(DialogMaker dialogMaker);
    }

    public interface NegativeClickListener {
        void onNegativeClick(DialogMaker dialogMaker);
    }
}
