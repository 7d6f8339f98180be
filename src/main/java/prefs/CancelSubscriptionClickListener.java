package prefs;

import android.app.Dialog;
import android.view.View;

import com.cyvovex.data.model.auth.UserAuthInfo;
import com.cyvovex.ui.settings.SettingsActivity;
import com.cyvovex.ui.viewmodels.SettingsViewModel;

import app.settings.listeners.SettingsUserInfoObserver;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import timber.log.Timber;

/**
 * The confirm button of the settings screen's cancel-subscription dialog (kind 0): the server is
 * asked for the subscription of the account's payment type ("stripe", otherwise PayPal), its
 * answer (through the signed-in account repository) refreshes the account, and the dialog closes
 * at once.
 */
public final class CancelSubscriptionClickListener implements View.OnClickListener {
    public final SettingsUserInfoObserver observer;
    public final UserAuthInfo userInfo;
    public final Dialog dialog;
    public final int kind;

    public CancelSubscriptionClickListener(SettingsUserInfoObserver observer, UserAuthInfo userInfo, Dialog dialog, int kind) {
        this.observer = observer;
        this.userInfo = userInfo;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        SettingsActivity activity = observer.activity;
        SettingsViewModel viewModel = activity.settingsViewModel;
        Observable<UserAuthInfo> check = "stripe".equals(userInfo.getType())
                ? activity.repository.checkStripeSubscription()
                : activity.repository.checkPaypalSubscription();
        viewModel.disposables.add(check.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(viewModel.refreshResult::setValue, Timber::e));
        dialog.dismiss();
    }
}
