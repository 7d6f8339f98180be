package com.paypal.pyplcheckout.ui.feature.home.customviews;

import androidx.lifecycle.Observer;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.cyvovex.ui.animes.AnimeDetailsActivity;

import app.home.HomeFragment2;

import settings.Settings;

import cast.CastMemberData;

/**
 * Kind 0 needs a PayPalSnappingRecyclerView with a ContingencyEventsModel value. Kind 1 needs an
 * AnimeDetailsActivity with CastMemberData. Any other kind needs a HomeFragment2 with a
 * Settings (the plans answer).
 */
public final class AnimeDetailsObserver implements Observer {
	// Selects which wrapped callback this instance forwards to
	public final int kind;
	public final Object target;

	public AnimeDetailsObserver(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onChanged(Object value) {
		switch (kind) {
			case 0: {
				PayPalSnappingRecyclerView recyclerView = (PayPalSnappingRecyclerView) target;
				ContingencyEventsModel model = (ContingencyEventsModel) value;
				PayPalSnappingRecyclerView.l(recyclerView, model);
				return;
			}

			case 1: {
				CastMemberData data = (CastMemberData) value;
				AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
				// Only the inner value is handed to the view model, not the wrapper.
				activity.viewModel.update(data.getValue());
				return;
			}

			default: {
				HomeFragment2 fragment = (HomeFragment2) target;
				Settings response = (Settings) value;
				HomeFragment2.showPlansDialog(fragment, response);
			}
		}
	}
}
