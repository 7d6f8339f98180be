// Stands in for PayPal Checkout's card selection listener (billing SDK, not served here): told of the card picked.
package com.paypal.pyplcheckout.data.api.interfaces;

import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel;

public interface SelectedListener {
    void onTaskCompleted(CardUiModel model);
}
