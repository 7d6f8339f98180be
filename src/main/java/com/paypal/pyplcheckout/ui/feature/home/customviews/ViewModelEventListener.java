/*
 * Adapts the event bus's EventListener to one of three receivers chosen by kind. Kind 0 sends the
 * event to a crypto-currency conversion view's static a. Kind 1 sends it to
 * MainPaysheetViewModel.r, and any other kind sends it to UserViewModel.b. The event type and
 * result data pass through unchanged; only the cast of target varies.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;
import com.paypal.pyplcheckout.ui.feature.userprofile.viewModel.UserViewModel;

public final class ViewModelEventListener implements EventListener {
	// Selects which wrapped callback this instance forwards to
	public final int kind;
	/**
	 * Held as Object because the receivers are a view and two view models. The cast happens on
	 * each event, so a wrong pairing fails only when an event arrives.
	 */
	public final Object target;

	public ViewModelEventListener(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onEvent(EventType eventType, ResultData resultData) {
		switch (kind) {
			case 0: {
				PayPalCryptoCurrencyConversionView conversionView = (PayPalCryptoCurrencyConversionView) target;
				PayPalCryptoCurrencyConversionView.a(conversionView, eventType, resultData);
				return;
			}

			case 1: {
				MainPaysheetViewModel paysheetViewModel = (MainPaysheetViewModel) target;
				MainPaysheetViewModel.r(paysheetViewModel, eventType, resultData);
				return;
			}

			default: {
				UserViewModel userViewModel = (UserViewModel) target;
				UserViewModel.b(userViewModel, eventType, resultData);
			}
		}
	}
}
