// Stands in for the PayPal checkout SDK's transaction details view (billing SDK, not served here): a
// plain layout; its details update (b, under its shrunk name) draws nothing.
package com.paypal.pyplcheckout.ui.feature.transactioninfo.customviews;

public class PYPLTransactionDetailsView extends android.widget.FrameLayout {
    public PYPLTransactionDetailsView(android.content.Context context) {
        super(context);
    }

    public static void b(PYPLTransactionDetailsView view, com.paypal.pyplcheckout.domain.debug.TransactionDetails details) {
    }

    /** The view's own click (ActionClickListener's last kind): opens nothing. */
    public static void a(PYPLTransactionDetailsView view, android.view.View clicked) {
    }
}
