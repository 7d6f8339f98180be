/*
 * Applies a fresh auth-info response to the profile screen. The adapter gets the profile list plus
 * the activity, session store, repository and preferences editor it uses, then redraws, and the
 * spinner is hidden. A non-empty list also reveals the profile layout and sets hasProfiles and
 * listVisible. A failed request signs out of Facebook, clears settings and the session, and sends
 * the user to login.
 */
package app.account.ui;

import android.content.Intent;
import android.content.SharedPreferences;

import android.view.View;
import com.facebook.login.LoginManager;
import com.cyvovex.data.model.auth.UserAuthInfo;
import com.cyvovex.ui.login.LoginActivity;
import com.cyvovex.ui.users.ProfileAdapter;
import com.cyvovex.ui.users.UserProfiles;

import java.util.List;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

import paging.FavoriteRepository;

import profile.Profile;

import managers.AuthManager;

public final class ProfileLoadObserver
implements Observer<Object> {
    public final UserProfiles profilesActivity;

    public ProfileLoadObserver(UserProfiles userProfiles) {
        this.profilesActivity = userProfiles;
    }

    @Override
    public final void onNext(Object object) {
        UserAuthInfo userAuthInfo = (UserAuthInfo)object;
        UserProfiles userProfiles = this.profilesActivity;
        ProfileAdapter profileAdapter = userProfiles.adapter;
        List<Profile> list = userAuthInfo.getProfiles();
        AuthManager accountState = userProfiles.sessionStore;
        FavoriteRepository favoriteRepository = userProfiles.repository;
        SharedPreferences.Editor editor = userProfiles.prefsEditor;
        // Every adapter field is assigned before notifyDataSetChanged, so the redraw sees the new
        // list and its collaborators together.
        profileAdapter.profiles = list;
        profileAdapter.profilesActivity = userProfiles;
        profileAdapter.accountState = accountState;
        profileAdapter.repository = favoriteRepository;
        profileAdapter.editor = editor;
        profileAdapter.notifyDataSetChanged();
        // The progress bar is hidden even for an empty list. In that case the profile layout keeps
        // its current visibility and both flags keep their previous values.
        userProfiles.binding.progressBar.setVisibility(View.GONE);
        if (!userAuthInfo.getProfiles().isEmpty()) {
            userProfiles.binding.profilesLayout.setVisibility(View.VISIBLE);
            Boolean bl2 = true;
            userProfiles.viewModel.hasProfiles.set(bl2);
            userProfiles.viewModel.listVisible.set(bl2);
        }
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
        LoginManager.getInstance().logOut();
        UserProfiles userProfiles = this.profilesActivity;
        userProfiles.settings.clear();
        userProfiles.sessionStore.clear();
        userProfiles.startActivity(new Intent(userProfiles, LoginActivity.class));
        userProfiles.finish();
    }
}
