/*
 * Adapts the event bus's EventListener to one of two handlers. Kind 0 sends the event type and
 * result data to a logout spinner's static a. Any other kind sends them to
 * AvailableBalanceViewModel.c. Both arguments pass through unchanged; only the cast of target
 * depends on kind.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailableBalanceViewModel;

public final class LogoutEventListener implements EventListener {
	// Selects which wrapped callback this instance forwards to
	public final int kind;
	public final Object target;

	public LogoutEventListener(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onEvent(EventType eventType, ResultData resultData) {
		switch (kind) {
			case 0: {
				PayPalLogoutSpinner spinner = (PayPalLogoutSpinner) target;
				PayPalLogoutSpinner.a(spinner, eventType, resultData);
				return;
			}

			default: {
				AvailableBalanceViewModel viewModel = (AvailableBalanceViewModel) target;
				AvailableBalanceViewModel.c(viewModel, eventType, resultData);
			}
		}
	}
}
