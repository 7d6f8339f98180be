/*
 * Maps clicks to seven handlers picked by kind, each casting target to the screen or component it
 * serves. Kinds 0 to 5 each cover one screen, and any other value confirms a ConfirmDialog. Kinds
 * 3 and 4 register a new LiveData observer on every click.
 */
package app.listeners;

import android.view.View;

import com.paypal.android.platform.authsdk.otplogin.ui.phone.OtpPhoneFragment;
import com.paypal.pyplcheckout.ui.feature.address.view.customview.PayPalCountryPickerHeader;
import com.cyvovex.ui.moviedetails.MovieDetailsActivity;
import com.cyvovex.ui.search.DiscoverFragment;

import dialogs.ConfirmDialog;
import app.home.HomeFragment2;
import presenters.Presenter;

/**
 * Click listener shared by several screens; {@code kind} selects the handler for {@code target}.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * The argument order is target then kind, the reverse of MultiClickListener's main
     * constructor.
     */
    public ViewClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // Forwards the click to the activity's actionButton, so whatever listener that button
            // holds runs instead.
            case 0: {
                ((MovieDetailsActivity) target).binding.actionButton.performClick();
                return;
            }
            // Kinds 1 and 2 pass the target and the clicked view to static helpers of those
            // classes.
            case 1: {
                OtpPhoneFragment.o((OtpPhoneFragment) target, view);
                return;
            }
            case 2: {
                PayPalCountryPickerHeader.a((PayPalCountryPickerHeader) target, view);
                return;
            }
            case 3: {
                // Kind 3 returns the discover screen to its start state: suggestions, results,
                // filters and the back button are hidden, the input is cleared, the search box and
                // discover view are shown, and the view model is reset.
                DiscoverFragment host = (DiscoverFragment) target;
                if (host.binding.searchSuggestions.getVisibility() == View.VISIBLE) {
                    host.binding.searchSuggestions.setVisibility(View.GONE);
                }
                host.binding.searchResults.setVisibility(View.GONE);
                host.binding.searchInput.setText("");
                host.binding.searchContainer.setVisibility(View.VISIBLE);
                host.binding.emptyState.setVisibility(View.GONE);
                host.binding.discoverView.setVisibility(View.VISIBLE);
                host.binding.filters.setVisibility(View.GONE);
                host.binding.backButton.setVisibility(View.GONE);
                host.viewModel.reset();
                // The observer is tied to the fragment's view lifecycle, so it goes away when that
                // view is destroyed; until then each click adds another.
                host.viewModel.results.observe(host.getViewLifecycleOwner(), new com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.SearchResultsObserver(host, 2));
                return;
            }
            case 4: {
                HomeFragment2 host = (HomeFragment2) target;
                host.settingsViewModel.configLiveData.observe(host.getViewLifecycleOwner(), new com.paypal.pyplcheckout.ui.feature.home.customviews.l0_2(host, 2));
                return;
            }
            case 5: {
                ((Presenter) target).refresh();
                return;
            }
            default: {
                ConfirmDialog host = (ConfirmDialog) target;
                // -1 is DialogInterface.BUTTON_POSITIVE, so the listener sees a positive-button
                // press before the dialog is dismissed.
                host.listener.onClick(host.getDialog(), -1);
                host.dismiss();
                return;
            }
        }
    }
}
