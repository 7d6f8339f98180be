package app.home;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.l1_2;

import com.facebook.login.LoginManager;
import com.cyvovex.ui.splash.SplashActivity;

/**
 * type 0 opens the remote website URL. Any other type signs the user out.
 */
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
                // A null or empty website URL makes the click do nothing.
                if (fragment.remoteSettings.getSettings().getWebsiteUrl() != null && !fragment.remoteSettings.getSettings().getWebsiteUrl().isEmpty()) {
                    fragment.requireActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.remoteSettings.getSettings().getWebsiteUrl())));
                }
                break;
            default:
                // Signs out of Google and Facebook and deletes stored profiles. It clears session,
                // user, settings, ads and movie data, then restarts at SplashActivity.
                fragment.googleSignInClient.signOut().addOnCompleteListener(fragment.requireActivity(), new l1_2());
                fragment.profileRepository.profileDao.deleteAll().g(er.a_2.b).e(lq.b_2.a()).c(new HomeFragment2.SignOutObserver());
                LoginManager.getInstance().logOut();
                fragment.sessionManager.clear();
                fragment.userStore.clear();

                fragment.remoteSettings.clear();
                fragment.adConfig.clear();
                fragment.moviesViewModel.clearLocalData();
                fragment.moviesViewModel.clearCachedData();
                fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
                // finish() closes this activity so Back does not return to the signed-out screen.
                fragment.requireActivity().finish();
                break;
        }
    }
}
