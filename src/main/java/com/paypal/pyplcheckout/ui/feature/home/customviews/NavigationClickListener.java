/*
 * Turns a click into navigation chosen by kind, casting target to the screen that owns the button.
 * Kind 0 passes the view to a policies link view's static a. Kinds 1 and 2 start a new activity
 * and finish the current one. Kind 3 opens the latest-movies list, and any other kind opens the
 * configured website through ACTION_VIEW.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cyvovex.R;
import com.cyvovex.ui.base.BaseActivity;
import com.cyvovex.ui.login.LoginActivity;
import com.cyvovex.ui.payment.PaymentDetails;
import com.cyvovex.ui.splash.SplashActivity;
import com.cyvovex.ui.users.UserProfiles;

import app.home.HomeFragment2;

import app.core.AppUtils;

public final class NavigationClickListener implements View.OnClickListener {
	// Selects which wrapped callback this instance forwards to
	public final int kind;
	public final Object target;

	public NavigationClickListener(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onClick(View view) {
		switch (kind) {
			case 0: {
				PayPalPoliciesAndRightsLinkView linkView = (PayPalPoliciesAndRightsLinkView) target;
				PayPalPoliciesAndRightsLinkView.a(linkView, view);
				return;
			}

			case 1: {
				PaymentDetails details = (PaymentDetails) target;
				Intent intent = new Intent(details, SplashActivity.class);
				details.startActivity(intent);
				details.finish();
				return;
			}

			case 2: {
				UserProfiles profiles = (UserProfiles) target;
				Intent intent = new Intent(profiles, BaseActivity.class);
				profiles.startActivity(intent);
				profiles.finish();
				// finish() does not end the method, so the main_account flag is still written.
				// apply() stores it asynchronously.
				profiles.prefsEditor.putBoolean("main_account", true).apply();
				return;
			}

			case 3: {
				HomeFragment2 fragment = (HomeFragment2) target;
				// requireActivity throws IllegalStateException if the fragment is not attached.
				// The list key "latestmovies" and its localized title are passed along with both
				// repositories.
				AppUtils.launchListScreen(fragment.requireActivity(), "latestmovies",
						fragment.requireActivity().getString(R.string.latest_movies), fragment.mediaRepository, fragment.appRepository);
				return;
			}

			default: {
				LoginActivity activity = (LoginActivity) target;
				// The website URL is read from the current settings when the click happens, not
				// when the listener is built.
				Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(activity.settingsManager.getSettings().getWebsiteUrl()));
				activity.startActivity(intent);
			}
		}
	}
}
