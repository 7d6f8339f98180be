/*
 * Handles LiveData results for two screens, chosen by kind. Kind 0 treats the value as a Report on
 * SerieDetailsActivity: once a report arrives it dismisses the dialog held in payload and shows a
 * toast. Any other kind treats the value as an ApiStatus on LoginActivity and switches between its
 * verify layout, form layout and login completion. The type of payload therefore depends on kind:
 * a Dialog for 0 and a String for the rest.
 */
package app.ui.listeners2;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.cyvovex.R;
import com.cyvovex.data.model.report.Report;
import com.cyvovex.ui.login.LoginActivity;
import com.cyvovex.ui.seriedetails.SerieDetailsActivity;

import app.core.AppConfig;
import app.core.AppUtils;
import model.ApiStatus;

public final class ResultObserver implements Observer {

    public final AppCompatActivity activity;
    public final Object payload;
    public final int kind;

    public ResultObserver(AppCompatActivity activity, Object payload, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.payload = payload;
    }

    @Override
    public final void onChanged(Object o) {
        switch (this.kind) {
            case 0: {
                Report item = (Report)o;
                SerieDetailsActivity self = (SerieDetailsActivity) this.activity;
                // A null report leaves the dialog open and shows nothing.
                if (item != null) {
                    ((Dialog) this.payload).dismiss();
                    AppUtils.showToast(self.getApplicationContext(), self.getString(R.string.report_sent));
                }

                break;
            }
            default: {
                ApiStatus apiStatus = (ApiStatus) o;
                LoginActivity self = (LoginActivity)this.activity;
                // A status counts as verified only if its password field equals "match"; a null
                // status or any other value hides the loader and returns to the verify layout.
                if (apiStatus != null && apiStatus.getPassword().equals("match")) {
                    // Without a stored token, the payload string is saved under
                    // AppConfig.selectedServer and the login form is shown; with a token, the
                    // login completes at once.
                    if (self.authManager.getUserData().getToken() == null) {
                        self.sharedPreferencesEditor = self.sharedPreferences.edit();
                        self.sharedPreferencesEditor.putString(AppConfig.selectedServer, (String) this.payload);
                        // apply writes asynchronously, so the value is in memory at once but may
                        // reach disk later.
                        self.sharedPreferencesEditor.apply();
                        self.binding.verifyLayout.setVisibility(View.GONE);
                        self.binding.formLayout.setVisibility(View.VISIBLE);
                    } else {
                        self.binding.verifyLayout.setVisibility(View.GONE);
                        self.completeLogin();
                    }
                } else {
                    self.binding.loader.setVisibility(View.GONE);
                    self.binding.verifyLayout.setVisibility(View.VISIBLE);
                    self.binding.formLayout.setVisibility(View.GONE);
                }
                break;
            }
        }

    }
}
