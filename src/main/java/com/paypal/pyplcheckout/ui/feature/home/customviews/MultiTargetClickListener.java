/*
 * Holds up to four untyped arguments for a click handler chosen by kind. Kind 0 casts them to a
 * transition name, two strings and a Kotlin Function0, and hands them with the view to
 * PayPalContinueButton.e. Any other kind treats target as HomeFragment2 and the rest as a button,
 * a layout and an image button. It calls fetchStatus on the fragment's API service and delivers
 * the result to a ResendMailObserver built from those views.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.paypal.pyplcheckout.instrumentation.constants.PEnums;

import kotlin.jvm.functions.Function0;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import app.home.HomeFragment2;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.schedulers.Schedulers;

public final class MultiTargetClickListener implements View.OnClickListener {
	// Selects which wrapped callback this instance forwards to
	public final int kind;
	/**
	 * What these four fields mean depends on kind. The constructor takes them in the order target,
	 * secondary, tertiary, quaternary, which is not the order they are declared in.
	 */
	public final Object tertiary;
	public final Object secondary;
	public final Object quaternary;
	public final Object target;

	public MultiTargetClickListener(
		Object target,
		Object secondary,
		Object tertiary,
		Object quaternary,
		int kind
	) {
		this.kind = kind;
		this.target = target;
		this.secondary = secondary;
		this.tertiary = tertiary;
		this.quaternary = quaternary;
	}

	@Override
	public final void onClick(View view) {
		switch (kind) {
			case 0: {
				PayPalContinueButton.e((PEnums.TransitionName) target, (String) secondary, (String) tertiary, (Function0) quaternary, view);
				return;
			}

			default: {
				HomeFragment2 fragment = (HomeFragment2) target;
				// The request runs on the RxJava io scheduler and is observed on the Android main
				// thread, so the observer can touch the views. Each click starts a new
				// subscription.
				Observable observable = fragment
					.authRepository
					.apiService
					.fetchStatus()
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread());
				LinearLayout layout = (LinearLayout) tertiary;
				ImageButton imageButton = (ImageButton) quaternary;
				Button button = (Button) secondary;
				HomeFragment2.ResendMailObserver callback = new HomeFragment2.ResendMailObserver(fragment, button, layout, imageButton);
				observable.subscribe(callback);
			}
		}
	}
}
