// Stands in for the Stripe Android SDK's card entry view (billing SDK, not served here): a plain
// layout; no card is ever entered.
package com.stripe.android.view;

public class CardInputWidget extends android.widget.LinearLayout {
    public CardInputWidget(android.content.Context context) {
        super(context);
    }
}
