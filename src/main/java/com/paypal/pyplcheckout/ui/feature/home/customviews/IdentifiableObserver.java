/*
 * Adapts LiveData updates to one of three owners chosen by kind, casting both the target and the
 * value. Kind 0 passes a Boolean to a snapping recycler view's static f. Kind 1 passes an
 * AddCardAlertViewState to an add-card fragment's static o. Any other kind passes
 * TransactionDetails to a transaction details view's static b.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import androidx.lifecycle.Observer;

import com.paypal.pyplcheckout.domain.debug.TransactionDetails;
import com.paypal.pyplcheckout.ui.feature.addcard.view.fragment.PYPLAddCardFragment;
import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardAlertViewState;
import com.paypal.pyplcheckout.ui.feature.transactioninfo.customviews.PYPLTransactionDetailsView;
import com.paypal.pyplcheckout.ui.navigation.interfaces.Identifiable;

public final class IdentifiableObserver implements Observer {
	// Selects which wrapped callback this instance forwards to
	public final int kind;
	/**
	 * Typed as Identifiable, and each branch casts it to the view or fragment its kind expects.
	 * The kind given at construction must therefore match this target.
	 */
	public final Identifiable target;

	public IdentifiableObserver(Identifiable target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onChanged(Object value) {
		switch (kind) {
			case 0: {
				PayPalSnappingRecyclerView recyclerView = (PayPalSnappingRecyclerView) target;
				// A value whose type does not match the kind, for example a String under kind 0,
				// throws ClassCastException at dispatch.
				Boolean flag = (Boolean) value;
				PayPalSnappingRecyclerView.f(recyclerView, flag);
				return;
			}

			case 1: {
				PYPLAddCardFragment fragment = (PYPLAddCardFragment) target;
				AddCardAlertViewState state = (AddCardAlertViewState) value;
				PYPLAddCardFragment.o(fragment, state);
				return;
			}

			default: {
				PYPLTransactionDetailsView detailsView = (PYPLTransactionDetailsView) target;
				TransactionDetails details = (TransactionDetails) value;
				PYPLTransactionDetailsView.b(detailsView, details);
			}
		}
	}
}
