/*
 * Handles a click by kind. Kind 0 passes the view to a static helper of a crypto-currency
 * conversion view. Kind 1 dismisses the stored Dialog. Any other kind passes target and view to
 * r4_2.a.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.app.Dialog;
import android.view.View;

import com.inmobi.media.r4_2;

public final class DialogClickListener implements View.OnClickListener {
	// Selects which wrapped callback this instance forwards to
	public final int kind;
	public final Object target;

	public DialogClickListener(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onClick(View view) {
		switch (kind) {
			case 0: {
				PayPalCryptoCurrencyConversionView conversionView = (PayPalCryptoCurrencyConversionView) target;
				PayPalCryptoCurrencyConversionView.h(conversionView, view);
				return;
			}

			case 1: {
				Dialog dialog = (Dialog) target;
				// The clicked view is not used here; only the stored Dialog is closed.
				dialog.dismiss();
				return;
			}

			default: {
				r4_2 source = (r4_2) target;
				r4_2.a(source, view);
			}
		}
	}
}
