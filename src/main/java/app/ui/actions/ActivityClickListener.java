/*
 * A click listener whose kind picks the action. Kind 0 leaves the PaymentStripe screen for the
 * splash screen; any other kind submits the password-reset form of a PasswordForget activity. The
 * target activity must match the kind, or the cast throws.
 */
package app.ui.actions;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import paging.CallbackAdapter;
import paging.FavoriteRepository;

import com.paypal.pyplcheckout.ui.feature.home.customviews.MultiTargetObserver;
import com.cyvovex.ui.login.PasswordForget;
import com.cyvovex.ui.payment.PaymentStripe;
import com.cyvovex.ui.splash.SplashActivity;

public final class ActivityClickListener implements View.OnClickListener {
    public final AppCompatActivity target;

    /**
     * kind chooses the branch in onClick, and activity must be the class that branch casts to.
     */
    public ActivityClickListener(AppCompatActivity activity, int i) {
        kind = i;
        this.target = activity;
    }

    @Override
    public final void onClick(View view) {
        AppCompatActivity activityRef = this.target;
        switch (kind) {
            case 0:
                int i = PaymentStripe.requestCode;
                PaymentStripe paymentActivity = (PaymentStripe) activityRef;
                paymentActivity.getClass();
                paymentActivity.startActivity(new Intent(paymentActivity, SplashActivity.class));
                // Finishing removes the payment screen from the back stack, so Back does not
                // return to it.
                paymentActivity.finish();
                return;
            default:
                PasswordForget loginActivity = (PasswordForget) activityRef;
                // The four fields are read as typed, with no validation here; empty strings are
                // sent as they are.
                String email = loginActivity.binding.emailLayout.getEditText().getText().toString();
                String newPassword = loginActivity.binding.passwordLayout.getEditText().getText().toString();
                String confirmPassword = loginActivity.binding.confirmLayout.getEditText().getText().toString();
                String resetCode = loginActivity.binding.codeLayout.getEditText().getText().toString();

                loginActivity.binding.headerLayout.setError(null);
                loginActivity.binding.emailLayout.setError(null);
                loginActivity.binding.confirmLayout.setError(null);
                loginActivity.binding.codeLayout.setError(null);
                loginActivity.tokens.clear();

                // The keyboard is hidden only when a view has focus, because hiding needs that
                // view's window token.
                View currentFocus = loginActivity.getCurrentFocus();
                if (currentFocus != null) {
                    ((InputMethodManager) loginActivity.getSystemService("input_method")).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                }
                // The progress view replaces the form while the request is in flight.
                loginActivity.binding.progressView.setVisibility(View.VISIBLE);
                loginActivity.binding.formView.setVisibility(View.GONE);

                FavoriteRepository repository = loginActivity.holder.authRepository;
                MutableLiveData changePassResult = new MutableLiveData<>();
                // The request runs asynchronously, and CallbackAdapter delivers its outcome into
                // changePassResult.
                repository.api.changePassword(email, newPassword, confirmPassword, resetCode).enqueue(new CallbackAdapter(changePassResult));
                // Observing with the activity as lifecycle owner delivers the result only while
                // the activity is started and drops the observer when it is destroyed.
                changePassResult.observe(loginActivity, new MultiTargetObserver(loginActivity, 4));
        }
    }

    public final int kind;
}
