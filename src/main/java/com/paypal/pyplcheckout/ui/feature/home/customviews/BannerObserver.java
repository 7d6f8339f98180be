package com.paypal.pyplcheckout.ui.feature.home.customviews;

import androidx.lifecycle.Observer;

import app.browse.PositionSelectListener;

import androidx.paging.PagedList;

/**
 * Kind 0 needs a PayPalTopBannerView with a Boolean value. Any other kind needs a
 * PositionSelectListener with a PagedList, which is handed on to its fragment's adapter.
 */
public final class BannerObserver implements Observer {
	// Selects which wrapped callback this instance forwards to
	public final int kind;
	public final Object target;

	public BannerObserver(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onChanged(Object t) {
		switch (kind) {
			case 0: {
				PayPalTopBannerView bannerView = (PayPalTopBannerView) target;
				Boolean flag = (Boolean) t;
				PayPalTopBannerView.e(bannerView, flag);
				return;
			}

			default: {
				PagedList data = (PagedList) t;
				PositionSelectListener listener = (PositionSelectListener) target;
				listener.fragment.adapter.submitList(data);
			}
		}
	}
}
