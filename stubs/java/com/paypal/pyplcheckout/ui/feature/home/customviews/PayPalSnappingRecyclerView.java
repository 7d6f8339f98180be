// Stands in for the PayPal checkout SDK's snapping recycler view (billing SDK, not served here): a
// plain list; its state updates change nothing.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;

public class PayPalSnappingRecyclerView extends RecyclerView {

    public PayPalSnappingRecyclerView(Context context) {
        super(context);
    }

    public static void p(PayPalSnappingRecyclerView view, Boolean enabled) {
    }

    public static void l(PayPalSnappingRecyclerView view, ContingencyEventsModel event) {
    }

    public static void f(PayPalSnappingRecyclerView view, Boolean enabled) {
    }

    public static void i(PayPalSnappingRecyclerView view, Context context, CardUiModel model) {
    }
}
