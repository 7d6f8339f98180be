/*
 * Acts as one LiveData observer whose work depends on kind. Kind 0 loads a history list into a
 * HistoryFragment's adapter, kinds 1 and 2 hand the value to static helpers on view classes, kind
 * 3 refreshes settings when the subscription has expired, and every other kind submits a non-null
 * PagedList to a genre screen's adapter. The target given at construction and each emitted value
 * are cast to that branch's types.
 */
package app.ui.callbacks;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.paypal.pyplcheckout.ui.feature.addcard.view.customview.PayPalAddCardBody;
import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardLoadingState;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalTopBannerView;
import com.cyvovex.ui.settings.SettingsActivity;

import java.util.List;

import app.binding.ListLayoutBinding;
import app.browse.AnimeGenreSelectListener;
import androidx.paging.PagedList;
import app.ui.library.HistoryFragment;
import history.HistoryAdapter;
import model.ApiStatus;

public final class SwitchObserver implements Observer {
    public final int kind;
    public final Object target;
    public SwitchObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object object) {
        switch (kind) {
            case 0:
                List historyList = (List) object;
                HistoryFragment webCastClickListener = ((HistoryFragment) target);
                HistoryAdapter adapter = webCastClickListener.historyAdapter;
                FragmentActivity requireActivity = webCastClickListener.requireActivity();
                // The whole list is swapped in and the adapter is told everything changed. It is
                // then reattached and given the empty view, so an empty list shows that view.
                adapter.items = historyList;
                adapter.context = requireActivity;
                adapter.notifyDataSetChanged();
                webCastClickListener.binding.recyclerView.setAdapter(webCastClickListener.historyAdapter);
                ListLayoutBinding binding = webCastClickListener.binding;
                binding.recyclerView.setEmptyView(binding.emptyView);
                break;
            case 1:
                PayPalAddCardBody.b((PayPalAddCardBody) target, (AddCardLoadingState) object);
                break;
            case 2:
                PayPalTopBannerView.c((PayPalTopBannerView) target, (Boolean) object);
                break;
            case 3:
                ApiStatus apiStatus = (ApiStatus) object;
                SettingsActivity settingsActivity = (SettingsActivity) target;
                // Only a subscription equal to "expired" triggers a refresh, and each such status
                // registers another observer on refreshResult.
                if (apiStatus.getSubscription().equals("expired")) {
                    settingsActivity.settingsViewModel.refresh();
                    settingsActivity.settingsViewModel.refreshResult.observe(settingsActivity,
                            new com.paypal.pyplcheckout.ui.feature.home.customviews.f0_2(settingsActivity, 2));
                }
                break;
            default:
                PagedList playbackData = (PagedList) object;
                // A null page list is skipped, so the adapter keeps whatever list it already
                // shows.
                if (playbackData != null) {
                    ((AnimeGenreSelectListener) target).fragment.adapter.submitList(playbackData);
                }
                break;
        }
    }
}
