/*
 * A click handler used by two screens, with target cast according to type. Type 0 opens the
 * most-popular movies category. Type 1 signs the user out of HomeFragment2, clears its stored
 * state and restarts at SplashActivity. Any other type hides an EasyPlexMainPlayer's overlay.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.l1_2;

import app.core.AppUtils;

import com.facebook.login.LoginManager;
import com.cyvovex.R;
import com.cyvovex.ui.player.activities.EasyPlexMainPlayer;
import com.cyvovex.ui.splash.SplashActivity;

public final class OptionClickListener implements View.OnClickListener {

    public final int type;
    public final Object target;

    public OptionClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        switch (type) {
            case 0:
                AppUtils.openCategory(((HomeFragment2) obj).requireActivity(), "popularmovies", ((HomeFragment2) obj).requireActivity().getString(R.string.most_popular), ((HomeFragment2) obj).mediaRepository, ((HomeFragment2) obj).appRepository);
                return;
            // Sign-out ends the Google and Facebook sessions, deletes stored profiles, and clears
            // session, auth, profile keys, settings, ad config and movie data. It then starts
            // SplashActivity and finishes this activity.
            case 1:
                ((HomeFragment2) obj).googleSignInClient.signOut().addOnCompleteListener(((HomeFragment2) obj).requireActivity(), new l1_2());
                ((HomeFragment2) obj).authRepository.profileDao.deleteAll().subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new LogoutObserver());
                // The profile deletion above runs on the io scheduler, so it may still be in
                // progress while the synchronous clears below and the SplashActivity launch run.
                LoginManager.getInstance().logOut();
                ((HomeFragment2) obj).sessionManager.clear();
                ((HomeFragment2) obj).authManager.clear();
                ((HomeFragment2) obj).authManager.editor.remove("profile_id").commit();
                ((HomeFragment2) obj).authManager.editor.remove("profile_name").commit();
                ((HomeFragment2) obj).authManager.editor.remove("profile_avatar").commit();
                ((HomeFragment2) obj).settingsManager.clear();
                ((HomeFragment2) obj).adConfig.clear();
                ((HomeFragment2) obj).moviesViewModel.clearLocalData();
                ((HomeFragment2) obj).moviesViewModel.clearCachedData();
                ((HomeFragment2) obj).startActivity(new Intent(((HomeFragment2) obj).requireActivity(), SplashActivity.class));
                ((HomeFragment2) obj).requireActivity().finish();
                return;
            // Any type other than 0 or 1 treats target as a player activity.
            default:
                ((EasyPlexMainPlayer) obj).binding.overlayView.setVisibility(View.GONE);
                return;
        }
    }
}
