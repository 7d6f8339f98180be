package app.login;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.cyvovex.R;
import com.cyvovex.data.model.auth.UserAuthInfo;
import com.cyvovex.ui.base.BaseActivity;
import com.cyvovex.ui.login.LoginActivity;
import com.cyvovex.ui.users.UserProfiles;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Receives the sign-in answer. The signed-in user and its token are kept, then the profile picker
 * opens when the account has profiles and the main screen otherwise. A refusal brings the form
 * back with a message.
 */
public final class LoginObserver implements Observer<UserAuthInfo> {
    public final LoginActivity activity;

    public LoginObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(UserAuthInfo user) {
        activity.authManager.saveUser(user);
        activity.tokenManager.saveToken(user.getAccessToken());
        Class<?> next = user.getProfiles().isEmpty() ? BaseActivity.class : UserProfiles.class;
        activity.startActivity(new Intent(activity, next));
        activity.finish();
    }

    @Override
    public void onError(Throwable error) {
        activity.binding.loader.setVisibility(View.GONE);
        activity.binding.formContainer.setVisibility(View.VISIBLE);
        Toast.makeText(activity, R.string.login_failed, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
