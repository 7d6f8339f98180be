/*
 * Receives LiveData values for five kinds of owner and casts both the value and the target per
 * kind. Kinds 0 and 1 pass the value to static helpers of a continue button and a snapping
 * recycler view. Kind 2 loads a stream's links into the player's queue adapter. Kind 3 submits a
 * PagedList to a fragment's adapter. Any other kind reacts to a password-reset PaymentResult.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

import com.applovin.impl.DialogWindowParamsCopier;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.cyvovex.R;
import com.cyvovex.ui.login.PasswordForget;
import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;

import app.interceptors.PaymentResult;

import app.ads.PlayerQueueAdapter;

import app.browse.ListViewStateHolder;

import clicks.ButtonClickListener;
import clicks.ScreenClickListener;

import androidx.paging.PagedList;

import java.util.List;

import app.core.ErrorDialogs;

import streams.StreamLink;

import settings.AppSettings;

public final class MultiTargetObserver implements Observer {
	// Selects which wrapped callback this instance forwards to
	public final int kind;
	public final Object target;

	public MultiTargetObserver(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onChanged(Object value) {
		switch (kind) {
			case 0: {
				PayPalContinueButton button = (PayPalContinueButton) target;
				ContingencyEventsModel model = (ContingencyEventsModel) value;
				PayPalContinueButton.f(button, model);
				return;
			}

			case 1: {
				PayPalSnappingRecyclerView recyclerView = (PayPalSnappingRecyclerView) target;
				Boolean flag = (Boolean) value;
				PayPalSnappingRecyclerView.p(recyclerView, flag);
				return;
			}

			case 2: {
				StreamLink link = (StreamLink) value;
				EasyPlexMainPlayer player = (EasyPlexMainPlayer) target;
				List<StreamLink> links = link.getLinks();
				PlayerQueueAdapter adapter = player.queueAdapter;
				EasyPlexMainPlayer mainPlayer = player.playerActivity;
				AppSettings settings = player.settings;
				Context context = player.getApplicationContext();
				// The existing queue adapter is reused: its items, context and settings are
				// replaced and notifyDataSetChanged is called. Only after that is the player
				// assigned and the adapter set on streamList.
				adapter.items = links;
				adapter.context = context;
				adapter.settings = settings;
				adapter.notifyDataSetChanged();
				adapter.player = mainPlayer;
				player.binding.streamList.setAdapter(player.queueAdapter);
				return;
			}

			case 3: {
				PagedList data = (PagedList) value;
				ListViewStateHolder listener = (ListViewStateHolder) target;
				listener.fragment.adapter.submitList(data);
				return;
			}

			default: {
				PaymentResult result = (PaymentResult) value;
				PasswordForget forget = (PasswordForget) target;
				// Only SUCCESS shows the confirmation dialog. Every other status hides the
				// progress view, shows the form again and opens the error dialog.
				if (result.status == PaymentResult.PaymentStatus.SUCCESS) {
					Dialog dialog = new Dialog(forget);
					// 1 = Window.FEATURE_NO_TITLE
					dialog.requestWindowFeature(1);
					dialog.setContentView(R.layout.dialog_password_updated);
					dialog.setCancelable(true);
					// The params come from the dialog's window. Width and height are set to -2,
					// which is WRAP_CONTENT, and the params are applied to the window after
					// show().
					WindowManager.LayoutParams params = androidx.fragment.app.DialogWindowHelper.c(dialog.getWindow(), 0);
					DialogWindowParamsCopier.g(dialog, params);
					params.width = -2;
					params.height = -2;
					// Both dialog buttons get listeners bound to the PasswordForget activity, with
					// their own kinds: 3 for the get-code button and 5 for the close button.
					dialog.findViewById(R.id.bt_getcode).setOnClickListener(new ScreenClickListener(forget, 3));
					dialog.findViewById(R.id.bt_close).setOnClickListener(new ButtonClickListener(forget, 5));
					dialog.show();
					dialog.getWindow().setAttributes(params);
				} else {
					forget.binding.progressView.setVisibility(View.GONE);
					forget.binding.formView.setVisibility(View.VISIBLE);
					ErrorDialogs.show(forget);
				}
				return;
			}
		}
	}
}
