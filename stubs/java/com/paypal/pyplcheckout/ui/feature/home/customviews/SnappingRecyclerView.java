// Stands in for the PayPal checkout SDK's snapping list's touch handling (billing SDK, not served
// here): a touch (b, under its shrunk name) is never consumed.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

public final class SnappingRecyclerView {
    public static boolean b(android.view.View view, android.view.MotionEvent event) {
        return false;
    }
}
