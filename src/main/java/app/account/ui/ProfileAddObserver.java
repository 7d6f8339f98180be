/*
 * Handles the reply to adding a profile. On success it confirms with a toast, resets the
 * profileAdded flag and redraws the list. It then requests the account's auth info again, so that
 * ProfileLoadObserver can refill the adapter.
 */
package app.account.ui;

import android.annotation.SuppressLint;
import android.widget.Toast;

import com.cyvovex.R;
import com.cyvovex.data.model.auth.UserAuthInfo;
import com.cyvovex.ui.users.UserProfiles;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.jetbrains.annotations.NotNull;

public final class ProfileAddObserver
implements Observer<Object> {
    public final UserProfiles profilesActivity;

    public ProfileAddObserver(UserProfiles userProfiles) {
        this.profilesActivity = userProfiles;
    }

    @SuppressLint(value={"NotifyDataSetChanged"})
    @Override
    public final void onNext(@NotNull Object object) {
        UserAuthInfo userAuthInfo = (UserAuthInfo)object;
        UserProfiles userProfiles = this.profilesActivity;
        Toast.makeText(userProfiles, R.string.profile_added, Toast.LENGTH_SHORT).show();
        // profileAdded is reset to false before the reload starts, so any binding on that flag
        // updates at once instead of waiting for the second request.
        Boolean bl = false;
        userProfiles.viewModel.profileAdded.set(bl);
        userProfiles.adapter.notifyDataSetChanged();
        // The reload runs on the computation scheduler and reports on the main thread, where
        // ProfileLoadObserver replaces the adapter's list and its collaborators.
        userProfiles.repository.apiService.getUserAuthInfo().subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ProfileLoadObserver(userProfiles));
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    /**
     * On error the error is shown in a toast, and profileAdded is set to true.
     */
    @Override
    public final void onError(@NotNull Throwable throwable) {
        UserProfiles userProfiles = this.profilesActivity;
        Toast.makeText(userProfiles, throwable.toString(), Toast.LENGTH_SHORT).show();
        Boolean bl = true;
        userProfiles.viewModel.profileAdded.set(bl);
    }
}
