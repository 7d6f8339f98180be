package app.listeners;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.ui.feature.addcard.view.customview.PayPalAddCardNoFIHeader;
import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardLoadingState;
import com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.PayPalBillingAgreementsTextView;
import com.cyvovex.data.model.media.Resume;
import com.cyvovex.ui.moviedetails.MovieDetailsActivity;

import androidx.lifecycle.Observer;

import app.browse.PositionSelectListener;
import androidx.paging.PagedList;

/**
 * Observer that hands each changed value to the target selected by kind.
 */
public final class MultiTargetObserver implements Observer<Object> {
    public final Object target;
    /**
     * kind fixes both the target type and the expected value type; a mismatch throws
     * ClassCastException in onChanged.
     */
    public final int kind;

    public MultiTargetObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object input) {
        // 0 passes a Resume to MovieDetailsActivity, 1 and 2 pass the value to the static helpers
        // of the two PayPal views, and any other kind hands the PagedList to the genre adapter.
        switch (this.kind) {
            case 0: {
                MovieDetailsActivity.handleResume((MovieDetailsActivity)this.target, (Resume)input);
                return;
            }
            case 1: {
                PayPalAddCardNoFIHeader.a((PayPalAddCardNoFIHeader) this.target, (AddCardLoadingState)input);
                return;
            }
            case 2: {
                PayPalBillingAgreementsTextView.b((PayPalBillingAgreementsTextView) this.target, (ContingencyEventsModel)input);
                return;
            }
            // Every kind other than 0, 1 and 2 lands here, for example 3 or -1.
            default: {
                PagedList typedInput = (PagedList) input;
                PositionSelectListener listener = (PositionSelectListener) this.target;
                listener.fragment.adapter.submitList(typedInput);
                return;
            }
        }
    }
}
