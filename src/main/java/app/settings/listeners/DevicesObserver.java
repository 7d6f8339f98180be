/*
 * Handles the result of an RxJava request made from the settings screen. A successful emission
 * opens the user devices management screen. An error shows an expired-token toast, starts
 * BaseActivity and finishes the settings activity so the user can log in again.
 */
package app.settings.listeners;

import android.content.Intent;
import android.widget.Toast;

import com.cyvovex.R;
import com.cyvovex.data.model.auth.UserAuthInfo;
import com.cyvovex.ui.base.BaseActivity;
import com.cyvovex.ui.devices.UserDevicesManagement;
import com.cyvovex.ui.settings.SettingsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public final class DevicesObserver implements Observer<Object> {

    public final SettingsActivity activity;

    public DevicesObserver(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(Object value) {
        // The emitted value must be a UserAuthInfo or this cast throws ClassCastException; the
        // cast result is not read afterwards.
        UserAuthInfo playerType = (UserAuthInfo) value;
        activity.startActivity(new Intent(activity, UserDevicesManagement.class));
    }

    @Override
    public void onError(@NotNull Throwable e) {
        // Any error, whatever its cause, is reported with the same expired-token message.
        Toast.makeText(activity, R.string.your_token_has_expired_try_to_login_again, Toast.LENGTH_SHORT).show();
        {
            activity.startActivity(new Intent(activity, BaseActivity.class));
            // Finishing the settings activity after starting BaseActivity takes it off the back
            // stack, so back does not return to it.
            activity.finish();
        }

    }
}
