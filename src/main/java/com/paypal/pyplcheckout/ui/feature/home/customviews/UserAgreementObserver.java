/*
 * Adapts LiveData updates to one of two owner views chosen by kind. Kind 0 passes a user agreement
 * text state to a continue button's static c. Any other kind passes a String to a conversion rate
 * info view's static a.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.paypal.pyplcheckout.ui.feature.conversionrate.customviews.PayPalConversionRateInfoView;
import com.paypal.pyplcheckout.ui.feature.useragreement.viewmodel.UserAgreementTextState;

public final class UserAgreementObserver implements Observer {
	// Selects which wrapped callback this instance forwards to
	public final int kind;
	/**
	 * Typed as ViewGroup, and each branch casts it to the concrete view its kind expects. A
	 * mismatched kind and target throw ClassCastException on the first update.
	 */
	public final ViewGroup target;

	public UserAgreementObserver(ViewGroup target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onChanged(Object value) {
		switch (kind) {
			case 0: {
				PayPalContinueButton button = (PayPalContinueButton) target;
				UserAgreementTextState state = (UserAgreementTextState) value;
				PayPalContinueButton.c(button, state);
				return;
			}

			default: {
				PayPalConversionRateInfoView infoView = (PayPalConversionRateInfoView) target;
				String text = (String) value;
				PayPalConversionRateInfoView.a(infoView, text);
			}
		}
	}
}
