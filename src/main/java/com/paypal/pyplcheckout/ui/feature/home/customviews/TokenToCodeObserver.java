/*
 * Adapts LiveData updates to one of two owner views chosen by kind. Kind 0 passes a token-to-code
 * transfer state to a continue button's static g. Any other kind passes a String to a conversion
 * rate info view's static f.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.paypal.pyplcheckout.ui.feature.auth.viewmodel.AuthViewModel;
import com.paypal.pyplcheckout.ui.feature.conversionrate.customviews.PayPalConversionRateInfoView;

public final class TokenToCodeObserver implements Observer {
	// Selects which wrapped callback this instance forwards to
	public final int kind;
	/**
	 * Typed as ViewGroup, and each branch casts it to the concrete view its kind expects. The kind
	 * and target passed together at construction must match.
	 */
	public final ViewGroup target;

	public TokenToCodeObserver(ViewGroup target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onChanged(Object value) {
		switch (kind) {
			case 0: {
				PayPalContinueButton button = (PayPalContinueButton) target;
				AuthViewModel.TokenToCodeTransferState state = (AuthViewModel.TokenToCodeTransferState) value;
				PayPalContinueButton.g(button, state);
				return;
			}

			default: {
				PayPalConversionRateInfoView infoView = (PayPalConversionRateInfoView) target;
				String text = (String) value;
				PayPalConversionRateInfoView.f(infoView, text);
			}
		}
	}
}
