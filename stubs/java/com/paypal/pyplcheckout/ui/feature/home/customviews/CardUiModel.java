// Stands in for PayPal Checkout's card model (billing SDK, not served here): a plain class; no card is ever shown.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

public class CardUiModel {
}
