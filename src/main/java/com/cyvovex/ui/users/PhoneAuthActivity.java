package com.cyvovex.ui.users;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.cyvovex.R;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthProvider;

import app.account.ui.AuthInfoObserver;
import app.account.ui.AuthRouteObserver;
import app.paymentsheet.ClickHandler;
import dagger.android.AndroidInjection;
import databinding.ActivityPhoneAuthBinding;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import managers.AuthManager;
import paging.FavoriteRepository;
import settings.AppSettings;

/**
 * The phone check of a signed-in account: the number goes to the phone sign-in service
 * (ClickHandler), the code it sends is typed in and signed in with, then the server marks the
 * account verified (AuthInfoObserver) and the account's profiles decide the next screen.
 */
public final class PhoneAuthActivity extends AppCompatActivity {
    /** The screen's id among the graph's screens. */
    public static final int SCREEN_ID = 0;

    public ActivityPhoneAuthBinding binding;
    public final FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
    /** The callbacks of the latest code request. */
    public VerificationCallbacks callbacks;
    /** The id of the sent code, which the typed code is checked against. */
    public String verificationId;
    public FavoriteRepository repository;
    public AppSettings settingsManager;
    public AuthManager authManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_phone_auth);
        binding.sendCodeButton.setOnClickListener(new ClickHandler(this, 1));
        binding.verifyButton.setOnClickListener(view -> verifyCode());
    }

    /** Signs in with the typed code; once signed in, the server's account is checked. */
    void verifyCode() {
        String code = binding.codeInput.getText().toString();
        if (verificationId == null || verificationId.isEmpty() || code.isEmpty()) {
            Toast.makeText(this, R.string.phone_code_refused, Toast.LENGTH_SHORT).show();
            return;
        }
        firebaseAuth.signInWithCredential(PhoneAuthProvider.getCredential(verificationId, code))
                .addOnCompleteListener(this, task -> {
                    if (task.isSuccessful()) {
                        repository.authApi.getUserAuthInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new AuthInfoObserver(this));
                    } else {
                        Toast.makeText(this, R.string.phone_code_refused, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /** Ends the check: the account's profiles decide the next screen (AuthRouteObserver). */
    public static void onVerificationComplete(PhoneAuthActivity activity) {
        activity.repository.authApi.getUserProfiles().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AuthRouteObserver(activity));
    }

    /** Told by the phone sign-in service that the code was sent: the code step shows. */
    public static final class VerificationCallbacks extends PhoneAuthProvider.OnVerificationStateChangedCallbacks {
        public final PhoneAuthActivity activity;

        public VerificationCallbacks(PhoneAuthActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onCodeSent(String verificationId, PhoneAuthProvider.ForceResendingToken token) {
            activity.verificationId = verificationId;
            activity.binding.codeLayout.setVisibility(View.VISIBLE);
            // a new code may be asked for once a minute has passed (MultiActionClickListener, action 0)
            activity.resendToken = token;
            activity.verificationCallbacks = this;
            activity.countDownTimer = new android.os.CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long left) {
                }

                @Override
                public void onFinish() {
                    activity.countDownTimer = null;
                }
            }.start();
            activity.binding.resendCodeButton.setOnClickListener(new app.account.ui.MultiActionClickListener(0, activity,
                    activity.binding.countryCodeInput.getText().toString() + activity.binding.phoneInput.getText().toString()));
        }
    }

    // Members used by app.account.ui.MultiActionClickListener (the code's resend button).

    /** Runs for a minute after a code was sent; null once a new code may be asked for. */
    public android.os.CountDownTimer countDownTimer;
    /** The token and the callbacks of the code sent, which a resend hands on. */
    public PhoneAuthProvider.ForceResendingToken resendToken;
    public VerificationCallbacks verificationCallbacks;
}
