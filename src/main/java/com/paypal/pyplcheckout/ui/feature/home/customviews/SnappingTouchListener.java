/*
 * Forwards every touch event to SnappingRecyclerView.b and returns its result as the consumed
 * flag.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.MotionEvent;
import android.view.View;

public final class SnappingTouchListener implements View.OnTouchListener {
	@Override
	public final boolean onTouch(View view, MotionEvent event) {
		return SnappingRecyclerView.b(view, event);
	}
}
