/*
 * Runs one of two HomeFragment2 actions keyed by type. Type 0 opens the configured website if one
 * is set. Any other value signs the user out of Google and Facebook, deletes stored profiles,
 * clears session, auth, settings, ad config and movie data, and restarts at SplashActivity.
 */
package app.home;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.l1_2;

import com.facebook.login.LoginManager;
import com.cyvovex.ui.splash.SplashActivity;

public final class SignOutClickListener implements View.OnClickListener {
    public final int type;
    public final HomeFragment2 fragment;

    public SignOutClickListener(HomeFragment2 fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                // With a null or empty website URL the click does nothing, since there is no
                // fallback. The URL is not trimmed, so "  " is passed to Uri.parse as is.
                if (fragment.settingsManager.getSettings().getWebsiteUrl() != null && !fragment.settingsManager.getSettings().getWebsiteUrl().isEmpty()) {
                    fragment.requireActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.settingsManager.getSettings().getWebsiteUrl())));
                }
                break;
            default:
                fragment.googleSignInClient.signOut().addOnCompleteListener(fragment.requireActivity(), new l1_2());
                // deleteAll runs on the io scheduler while the rest of the sign-out continues on
                // the main thread; LogoutObserver receives its outcome.
                fragment.authRepository.profileDao.deleteAll().subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new LogoutObserver());
                LoginManager.getInstance().logOut();
                fragment.sessionManager.clear();
                fragment.authManager.clear();

                fragment.settingsManager.clear();
                fragment.adConfig.clear();
                fragment.moviesViewModel.clearLocalData();
                fragment.moviesViewModel.clearCachedData();
                // SplashActivity is started and this activity finished only after the synchronous
                // clears above.
                fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
                fragment.requireActivity().finish();
                break;
        }
    }
}
