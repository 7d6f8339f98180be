package prefs;

import android.app.Dialog;
import android.widget.Toast;

import com.cyvovex.R;
import com.cyvovex.ui.settings.SettingsActivity;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import model.ApiStatus;

/**
 * The server's answer to a coupon typed in the settings screen's coupon dialog: a taken coupon
 * closes the dialog and says so; a refused one (or a failed call) says the coupon is not valid
 * and leaves the dialog open.
 */
public final class SettingsCouponCallback implements Observer<ApiStatus> {
    public final SettingsActivity activity;
    public final Dialog dialog;

    public SettingsCouponCallback(SettingsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(ApiStatus status) {
        if (status.getStatus() != 1) {
            Toast.makeText(activity, R.string.coupon_not_valid, Toast.LENGTH_SHORT).show();
            return;
        }
        dialog.dismiss();
        Toast.makeText(activity, R.string.coupon_applied, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(activity, R.string.coupon_not_valid, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
