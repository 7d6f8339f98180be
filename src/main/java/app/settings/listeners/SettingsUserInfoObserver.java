/*
 * Fills the settings screen account section from a UserAuthInfo emitted by an RxJava request. On
 * success it shows status, plan, name, email and avatar, stores the premium flag, and shows either
 * the expiry date and subscription button or the upgrade layout. When device management is enabled
 * it first checks connectivity and starts an ad id fetch. On error it marks the user logged out
 * and shows only the login button.
 */
package app.settings.listeners;

import android.view.View;

import com.cyvovex.R;
import com.cyvovex.data.model.auth.UserAuthInfo;
import com.cyvovex.ui.settings.SettingsActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import app.core.AppUtils;
import app.core.NetworkUtils;
import io.reactivex.rxjava3.core.Observer;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.disposables.Disposable;

import com.cyvovex.ui.streaming.ReportDialogClickListener;

import timber.log.Timber;

import app.ads.AdIdProvider;

import com.applovin.impl.sdk.ad.UserInfoCallback;

public final class SettingsUserInfoObserver implements Observer<Object> {

    public final SettingsActivity activity;

    public SettingsUserInfoObserver(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(Object value) {
        // Casting assumes the stream emits UserAuthInfo; any other type throws here.
        UserAuthInfo response = (UserAuthInfo) value;
        activity.binding.accountStatus.setText(response.getAccountStatus());
        // Device management is enabled only when the setting equals 1.
        if (activity.appSettings.getSettings().getDeviceManagement() == 1) {
            NetworkUtils.getConnectionType(activity);
            // If the connection type reads as the text "null", onNext returns here, so logged-in
            // state, plan and profile fields are left unchanged.
            if (NetworkUtils.getConnectionType(activity).equals("null")) {
                return;
            }

                {
                    // The fetch result is delivered to UserInfoCallback, which holds this
                    // observer.
                    AdIdProvider.Client adIdClient = new AdIdProvider.Client(activity.getApplicationContext());
                    UserInfoCallback playerListener = new UserInfoCallback(this);
                    adIdClient.fetch(playerListener);
                }


        }
        // Logged-in is set before the views are shown, so observers of the view model react on
        // this emission.
        activity.viewModel.loggedIn.setValue(true);
        activity.binding.planType.setVisibility(View.VISIBLE);

        // Premium is the integer 1; any other value, including 0, counts as free and shows the
        // free label.
        if (response.getPremium().intValue() == 1) {
            activity.binding.planType.setText(response.getPlanName());
            SettingsActivity.applyPremiumStatus(activity, response, false);
        } else {
            activity.binding.planType.setText(activity.getString(R.string.free));
        }
        activity.binding.userName.setVisibility(View.VISIBLE);
        activity.binding.userEmail.setVisibility(View.VISIBLE);
        activity.binding.userAvatar.setVisibility(View.VISIBLE);
        // With no profiles the account name and avatar are shown; with profiles, they are shown
        // only when main_account is true, otherwise the current profile from profileManager is
        // shown.
        if (response.getProfiles().isEmpty()) {
            activity.binding.userName.setText(response.getName());
            AppUtils.loadAvatar(activity.getApplicationContext(), response.getAvatar(), activity.binding.userAvatar);
        } else if (activity.sharedPreferences.getBoolean("main_account", false)) {
            activity.binding.userName.setText(response.getName());
            AppUtils.loadAvatar(activity.getApplicationContext(), response.getAvatar(), activity.binding.userAvatar);
        } else {
            activity.binding.userName.setText(activity.profileManager.getProfile().getName());
            AppUtils.loadAvatar(activity.getApplicationContext(), activity.profileManager.getProfile().getAvatar(), activity.binding.userAvatar);
        }
        activity.binding.userEmail.setText(response.getEmail());
        activity.binding.loginButton.setVisibility(View.GONE);

        if (response.getPremium().intValue() == 1) {
            // The premium flag is stored as 1 or 0 on every emission, so it always mirrors the
            // latest response.
            activity.sharedPreferencesEditor.putInt("premuim", 1).apply();
            activity.binding.expirationDate.setVisibility(View.VISIBLE);

            // The expiry label is filled only for a non-blank value; blank or null clears it.
            if (response.getExpiredIn() != null && !response.getExpiredIn().trim().isEmpty()) {
                SimpleDateFormat sdf =new SimpleDateFormat("yyyy-MM-dd");
                Date startDate;
                try {
                    // parse reads a yyyy-MM-dd prefix and formats it back with the same pattern,
                    // so any time text after the date is not shown.
                    startDate = sdf.parse(response.getExpiredIn());

                    activity.binding.expirationDate.setText("Valid until : " + sdf.format(startDate));
                } catch (ParseException e) {
                    // On a parse failure the stack trace is logged at debug level and the label
                    // keeps its previous text.
                    Object[] args = new Object[]{Arrays.toString(e.getStackTrace())};
                    Timber.d("%s", args);}

            } else {
                activity.binding.expirationDate.setText("");}

            activity.binding.upgradeLayout.setVisibility(View.GONE);
            activity.binding.subscriptionButton.setVisibility(View.VISIBLE);

                {
                    // The subscription button gets a ReportDialogClickListener with this observer,
                    // the response and mode 2.
                    View.OnClickListener streamingDialogClickListener = new ReportDialogClickListener(this,
                            response,
                            2);

                    activity.binding.subscriptionButton.setOnClickListener(streamingDialogClickListener);
                }
            } else {
                // Free accounts see the upgrade layout; the subscription button visibility is not
                // changed in this branch.
                activity.sharedPreferencesEditor.putInt("premuim", 0).apply();
                activity.binding.upgradeLayout.setVisibility(View.VISIBLE);

        }

    }

    @Override
    public void onError(@NotNull Throwable e) {
        // Any error, whatever its cause, is treated as logged out: loggedIn becomes false, the
        // user views hide and the login button shows.
        activity.viewModel.loggedIn.setValue(false);

        {
            activity.binding.userName.setVisibility(View.GONE);
            activity.binding.userEmail.setVisibility(View.GONE);
            activity.binding.userAvatar.setVisibility(View.GONE);
            activity.binding.loginButton.setVisibility(View.VISIBLE);
        }

    }
}
