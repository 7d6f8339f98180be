/*
 * Routes each LiveData value by mode to a receiver of a matching type. Mode 0 goes to a
 * StreamingFragment whose adapter takes a list, and mode 1 to a ShippingView given a Boolean. Mode
 * 2 goes to a SuggestionsObserver whose player shows a suggestions row, and any other mode to a
 * MediaListLoader whose owner's adapter takes the value.
 */
package app.ui.callbacks;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import binding.ListBinding;

import com.paypal.pyplcheckout.ui.feature.home.customviews.ShippingView;
import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;
import com.cyvovex.ui.player.activities.SuggestionsLoader;
import com.cyvovex.ui.player.activities.SuggestionsObserver;

import java.util.List;

import lists.MediaListLoader;
import playback.BasePlayerActivity;
import playback.PlayerHost;
import app.core.AppUtils;
import app.core.SpacingItemDecoration;

// Observer that dispatches a live data update to one of several targets based on its mode
public final class LiveDataDispatchObserver implements Observer {

    // mode used to determine which branch to execute
    public final int mode;

    // underlying target object associated with this observer
    public final Object receiver;

    /**
     * Takes the receiver first and the mode second.
     */
    public LiveDataDispatchObserver(Object target, int type) {
        this.mode = type;
        this.receiver = target;
    }

    @Override
    public final void onChanged(Object updatedValue) {
        switch (this.mode) {
            case 0: {
                List list = (List) updatedValue;
                StreamingFragment original = (StreamingFragment) this.receiver;
                // The adapter is attached before its items change. notifyDataSetChanged then
                // redraws it with the new list and the activity as context, and the empty view is
                // set last.
                original.binding.recyclerView.setAdapter(original.adapter);
                StreamingAdapter adapter = original.adapter;
                FragmentActivity activity = original.requireActivity();
                adapter.items = list;
                adapter.context = activity;
                adapter.notifyDataSetChanged();

                ListBinding binding = original.binding;
                binding.recyclerView.setEmptyView(binding.emptyView);
                return;
            }
            case 1:
                ShippingView.a((ShippingView) this.receiver, (Boolean) updatedValue);
                return;

            case 2: {
                b6.y_2 effectiveValue = (b6.y_2) updatedValue;
                SuggestionsObserver outer = (SuggestionsObserver) this.receiver;
                // A null value leaves the suggestions row untouched.
                if (effectiveValue != null) {
                    // The player is reached through the callback's loader and its host. Each
                    // non-null value sets a horizontal, non-reversed LinearLayoutManager and adds
                    // a spacing decoration built from dpToPx with 0. It then attaches the
                    // suggestions adapter and hands it the value.
                    BasePlayerActivity layoutActivity = outer.callback.this$0.host.player;
                    layoutActivity.binding.suggestionsList.setLayoutManager(
                            new LinearLayoutManager(
                                    layoutActivity,
                                    LinearLayoutManager.HORIZONTAL,
                                    false
                            )
                    );

                    SuggestionsLoader loader = outer.callback.this$0;
                    BasePlayerActivity spacedActivity = loader.host.player;
                    spacedActivity.binding.suggestionsList.addItemDecoration(
                            new SpacingItemDecoration(1, AppUtils.dpToPx(spacedActivity, 0))
                    );

                    PlayerHost host = loader.host;
                    EasyPlexMainPlayer player = host.player;
                    player.binding.suggestionsList.setAdapter(player.suggestionsAdapter);
                    host.player.suggestionsAdapter.f(effectiveValue);
                }
                return;
            }

            default: {
                // Unlike mode 2, a null value is passed on to the owner's adapter as it is.
                b6.y_2 stateData = (b6.y_2) updatedValue;
                ((MediaListLoader) this.receiver).owner.adapter.f(stateData);
                return;
            }
        }
    }
}
