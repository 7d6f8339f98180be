/*
 * Handles a snackbar action on the details screen by closing the snackbar and sending the user to
 * the login screen in place of the details screen.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.cyvovex.ui.login.LoginActivity;
import com.cyvovex.ui.moviedetails.MovieDetailsActivity;

public final class LoginRedirectClickListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;
    public final Snackbar snackbar;

    public LoginRedirectClickListener(MovieDetailsActivity activity, Snackbar snackbar) {
        this.activity = activity;
        this.snackbar = snackbar;
    }

    @Override
    public final void onClick(View view) {
        int screenMode = MovieDetailsActivity.screenMode;
        MovieDetailsActivity activity = this.activity;
        // The snackbar is dismissed first. LoginActivity is then started and this details activity
        // finished, so going back from login does not return here.
        this.snackbar.dismiss();
        activity.startActivity(new Intent(activity, LoginActivity.class));
        activity.finish();
    }
}
