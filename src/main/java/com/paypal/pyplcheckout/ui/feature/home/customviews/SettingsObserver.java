/*
 * Observes LiveData for two owners chosen by kind. Kind 0 passes a Boolean to a top banner view's
 * static f. Any other kind reads a CountResult for a SettingsActivity. When the count is zero or
 * below, it refreshes the settings view model and, once per instance, starts observing its results
 * with a DetailsObserver.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.KeyEvent;

import androidx.lifecycle.Observer;

import com.cyvovex.ui.settings.SettingsActivity;

import app.listeners.DetailsObserver;

import stats.CountResult;

public final class SettingsObserver implements Observer {
	// Selects which wrapped callback this instance forwards to
	public final int kind;
	public final KeyEvent.Callback target;
	/**
	 * A per-instance guard that stays false until the first count that is zero or below.
	 */
	private boolean detailsObserved;

	public SettingsObserver(KeyEvent.Callback target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onChanged(Object value) {
		switch (kind) {
			case 0: {
				PayPalTopBannerView bannerView = (PayPalTopBannerView) target;
				Boolean flag = (Boolean) value;
				PayPalTopBannerView.f(bannerView, flag);
				return;
			}

			default: {
				CountResult result = (CountResult) value;
				SettingsActivity activity = (SettingsActivity) target;
				Integer count = result.getCount();
				int countValue = count.intValue();
				// A positive count, e.g. 3, returns here without a refresh, while a count of 0
				// refreshes and may register the observer.
				if (countValue > 0) {
					return;
				}
				activity.settingsViewModel.refresh();
				// The first pass through here registers one observer, bound to the activity's
				// lifecycle.
				if (!detailsObserved) {
					detailsObserved = true;
					activity.settingsViewModel.results.observe(activity, new DetailsObserver(activity, 2));
				}
			}
		}
	}
}
