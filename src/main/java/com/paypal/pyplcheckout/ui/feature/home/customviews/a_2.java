/*
 * Routes a view click to one of five actions chosen by the kind stored at construction. The
 * actions are delegating to a link view, restarting at the splash screen, opening login, showing a
 * genre dialog bound to live data, or launching a sign-in intent. The target is cast to the type
 * each branch needs, so kind and target must be paired correctly when the listener is built.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.DialogWindowSetup;
import com.applovin.impl.DialogWindowParamsCopier;
import com.cyvovex.R;
import com.cyvovex.ui.login.LoginActivity;
import com.cyvovex.ui.payment.PaymentDetails;
import com.cyvovex.ui.settings.SettingsActivity;
import com.cyvovex.ui.splash.SplashActivity;
import com.cyvovex.ui.viewmodels.StreamingGenresViewModel;

import genres.GenresMapFunction;

import app.home.HomeFragment2;
import app.home.ItemListObserver;

import app.listeners.DialogCloseClickListener;

/**
 * Handles a click with the action selected by the kind given at construction.
 */
public final class a_2 implements View.OnClickListener {
    /**
     * Kinds 0 to 3 have their own branches; any other value, such as 4 or -1, takes the sign-in
     * branch.
     */
    public final int b;
    /**
     * Held as Object and cast per branch; a mismatched pairing fails with ClassCastException on
     * the first click, not at construction.
     */
    public final Object c;

    public a_2(Object target, int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object target = this.c;
        switch (this.b) {
            case 0:
                LinkTextView.c((LinkTextView) target, view);
                return;
            case 1: {
                PaymentDetails details = (PaymentDetails) target;
                details.startActivity(new Intent(details, SplashActivity.class));
                // Finishing after starting the splash screen takes the payment screen off the back
                // stack, so back does not return to it.
                details.finish();
                return;
            }
            case 2: {
                Context context = (SettingsActivity) target;
                // Unlike the payment branch, the settings screen is not finished, so pressing back
                // from login returns to it.
                context.startActivity(new Intent(context, LoginActivity.class));
                return;
            }
            case 3: {
                HomeFragment2 fragment = (HomeFragment2) target;
                Dialog dialog = new Dialog(fragment.requireActivity());
                WindowManager.LayoutParams params = androidx.fragment.app.DialogWindowHelper.c(DialogWindowSetup.a(dialog, 1,
                        R.layout.dialog_movies_by_genres, false), 0);
                DialogWindowParamsCopier.g(dialog, params);
                // Gravity 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the
                // window anchored at the bottom; these edits reach the window only through the
                // setAttributes calls after show.
                params.gravity = 80;
                params.width = -1;
                params.height = -1;
                RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.rv_movies_genres);
                ((TextView) dialog.findViewById(R.id.movietitle))
                        .setText(fragment.requireActivity().getString(R.string.streaming_home));
                // The filter is set before the switchMap is observed, so the first list the dialog
                // receives comes from the "streaming" value.
                fragment.genresViewModel.filter.setValue("streaming");
                StreamingGenresViewModel viewModel = fragment.genresViewModel;
                // The owner is the fragment's view lifecycle, and the observer is removed when the
                // dialog is dismissed.
                final LiveData media = Transformations.switchMap(viewModel.filter, new GenresMapFunction(viewModel));
                final ItemListObserver observer = new ItemListObserver(fragment, recyclerView);
                media.observe(fragment.getViewLifecycleOwner(), observer);
                dialog.setOnDismissListener(d -> media.removeObserver(observer));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                // The close button gets its own listener built from the dialog and kind 2.
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseClickListener(dialog, 2));
                dialog.show();
                dialog.getWindow().setAttributes(params);
                return;
            }
            default: {
                LoginActivity activity = (LoginActivity) target;
                // Request code 9002 is handed back in onActivityResult, letting the activity match
                // this sign-in result to this request.
                activity.startActivityForResult(activity.googleSignInClient.getSignInIntent(), 9002);
                return;
            }
        }
    }
}
