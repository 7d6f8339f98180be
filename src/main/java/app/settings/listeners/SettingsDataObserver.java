/*
 * Reacts to LiveData updates for several screens, chosen by an int mode with the target cast per
 * mode. Mode 0 shows a bottom dialog of plans for SettingsActivity, mode 1 fills the user agent
 * spinner of AddDownloadDialog, mode 2 fills the comments list of AnimeDetailsActivity, and any
 * other mode passes the list to PayPalShippingMethodsInfoView. The emitted value must match the
 * type each mode casts to.
 */
package app.settings.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.DialogWindowHelper;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.DialogWindowParamsCopier;
import com.paypal.pyplcheckout.ui.feature.shipping.view.PayPalShippingMethodsInfoView;
import com.cyvovex.R;
import com.cyvovex.data.model.plans.Plan;
import com.cyvovex.ui.animes.AnimeDetailsActivity;
import com.cyvovex.ui.settings.SettingsActivity;

import java.util.List;

import app.core.AppUtils;
import app.core.SpacingItemDecoration;

import app.ui.actions2.CommentsAdapter;

import settings.AppSettings;

import responses.CommentListResponse;

import plans.PlansAdapter;

import app.download.AddDownloadDialog;

import useragent.UserAgent;

/**
 * Raw Observer, so onChanged takes Object and each case casts both the value and the target.
 */
public final class SettingsDataObserver implements Observer {
    public final int mode;
    public final Object target;

    public SettingsDataObserver(Object target,  int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onChanged(Object t) {
        // default sits among the cases but only matches modes other than 0, 1 and 2.
        switch (this.mode) {
            case 1:
                // The list passed in is the one appended to below, so the emitted list itself
                // gains any custom entry.
                List userAgents = (List)t;
                AddDownloadDialog addDownloadDialog = (AddDownloadDialog) this.target;
                String userAgent = addDownloadDialog.viewModel.params.userAgent;
                int position = -1;
                // Linear search for the agent currently set in the view model; the first equal
                // entry wins, so duplicates resolve to the lowest index.
                if (userAgent != null) {
                    for (int index = 0; index < userAgents.size(); index++) {
                        if (userAgent.equals(((UserAgent) userAgents.get(index)).userAgent)) {
                            position = index;
                            break;
                        }
                    }
                }
                // The current user agent is not in the list: add it as a custom entry
                if (position < 0 && userAgent != null) {
                    // Example: list [A, B] with current agent C finds no match, so C is appended
                    // flagged custom and position becomes 2, selecting it. With a null current
                    // agent nothing is added and position stays -1.
                    UserAgent customAgent = new UserAgent(userAgent);
                    customAgent.custom = true;
                    userAgents.add(customAgent);
                    position = userAgents.size() - 1;
                }
                // Clearing and re-adding keeps the same list object that the spinner adapter may
                // hold, replacing its contents in place.
                addDownloadDialog.userAgentsList.clear();
                addDownloadDialog.userAgentsList.addAll(userAgents);
                addDownloadDialog.binding.userAgentSpinner.setSelection(position);
                break;
            case 2:
                CommentListResponse response = (CommentListResponse)t;
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity)this.target;
                CommentsAdapter commentsAdapter = animeDetailsActivity.commentsAdapter;
                // The adapter's list is swapped first and notified, so a zero item count below
                // reflects an empty response.
                commentsAdapter.comments = response.getComments();
                commentsAdapter.notifyDataSetChanged();
                animeDetailsActivity.binding.recyclerViewComments.setAdapter(animeDetailsActivity.commentsAdapter);
                animeDetailsActivity.binding.recyclerViewComments.setHasFixedSize(true);
                animeDetailsActivity.binding.recyclerViewComments.setNestedScrollingEnabled(false);
                // Orientation 0 is horizontal, so comments scroll sideways.
                animeDetailsActivity.binding.recyclerViewComments.setLayoutManager(new LinearLayoutManager(animeDetailsActivity, 0, false));
                // Each call adds another decoration to the same RecyclerView; a spacing of 0 dp is
                // converted to pixels.
                animeDetailsActivity.binding.recyclerViewComments.addItemDecoration(new SpacingItemDecoration(1, AppUtils.dpToPx(animeDetailsActivity, 0)));
                // The empty-state view shows only when the adapter has no comments.
                if (animeDetailsActivity.commentsAdapter.getItemCount() == 0) {
                    animeDetailsActivity.binding.noCommentsFound.setVisibility(View.VISIBLE);
                } else {
                    animeDetailsActivity.binding.noCommentsFound.setVisibility(View.GONE);
                }
                break;
            default:
                PayPalShippingMethodsInfoView.onShippingMethodsChanged((PayPalShippingMethodsInfoView)this.target, (List)t);
                break;
            case 0:
                // Plans are read from a CommentListResponse via getPlans().
                CommentListResponse plansResponse = (CommentListResponse)t;
                SettingsActivity settingsActivity = (SettingsActivity)this.target;
                final Dialog plan = new Dialog(settingsActivity);
                final Dialog plansDialog = plan;
                plansDialog.requestWindowFeature(1);
                plansDialog.setContentView(R.layout.dialog_plans_display);
                plansDialog.setCancelable(true);
                // A gravity of 80 is Gravity.BOTTOM and both dimensions -1 are MATCH_PARENT, so
                // the dialog fills the screen anchored to the bottom.
                WindowManager.LayoutParams mLayoutParams = DialogWindowHelper.c(plansDialog.getWindow(), 0);
                DialogWindowParamsCopier.g(plansDialog, mLayoutParams);
                mLayoutParams.gravity = 80;
                mLayoutParams.width = -1;
                mLayoutParams.height = -1;
                {
                    RecyclerView recyclerView = (RecyclerView)plansDialog.findViewById(R.id.recycler_view_plans);
                    PlansAdapter plansAdapter = new PlansAdapter();
                    // Horizontal layout, with the adapter set before data arrives, then given the
                    // plans list and settings and refreshed with notifyDataSetChanged.
                    LinearLayoutManager mLayoutManager = new LinearLayoutManager(settingsActivity, 0, false);
                    recyclerView.setLayoutManager(mLayoutManager);
                    int spanCount = 1;
                    int spacing = AppUtils.dpToPx(settingsActivity, 0);
                    SpacingItemDecoration mSpacingItemDecoration = new SpacingItemDecoration(spanCount, spacing);
                    recyclerView.addItemDecoration(mSpacingItemDecoration);
                    recyclerView.setAdapter(plansAdapter);
                    List<Plan> plans = plansResponse.getPlans();
                    AppSettings appSettings = settingsActivity.appSettings;
                    plansAdapter.plans = plans;
                    plansAdapter.settingsManager = appSettings;
                    plansAdapter.notifyDataSetChanged();
                }

                {
                    View closeButton = plansDialog.findViewById(R.id.bt_close);
                    // Close only dismisses; the mode 1 is handled like any other mode by that
                    // listener.
                    closeButton.setOnClickListener(new DialogCloseClickListener(plansDialog, 1));
                }

                plansDialog.show();
                // Params are applied after show() because the window attributes take effect on the
                // shown window.
                plansDialog.getWindow().setAttributes(mLayoutParams);
                break;
        }
    }
}
