/*
 * Dispatches a view click to one of three actions chosen by kind, casting target to the type that
 * action needs. Kind 0 runs the callback held by a PrimaryButton.b_2. Kind 1 starts phone-number
 * verification from a PhoneAuthActivity. Any other kind forwards the click to the play button of
 * an EpisodeDownloader.PlaybackStarter. A kind paired with the wrong target type fails with
 * ClassCastException only when the click happens.
 */
package app.paymentsheet;

import android.view.View;
import android.widget.Toast;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.PhoneAuthOptions;
import com.cyvovex.ui.users.PhoneAuthActivity;
import com.stripe.android.paymentsheet.ui.PrimaryButton;

import java.util.concurrent.TimeUnit;

import app.ui.actions2.EpisodeDownloader;

public final class ClickHandler implements View.OnClickListener{
    public final int kind;
    public final Object target;
    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void onClick(View v) {
        Object target = this.target;
        switch (kind) {
            case 0:
                int i = PrimaryButton.q;
                ((PrimaryButton.b_2) target).b.invoke();
                break;
            case 1:
                int i2 = PhoneAuthActivity.SCREEN_ID;
                PhoneAuthActivity activity = (PhoneAuthActivity) target;
                // The country-code text is prefixed directly to the phone text, with no separator.
                final String phoneNumber = activity.binding.countryCodeInput.getText().toString() + activity.binding.phoneInput.getText().toString();
                // Only the local part is checked. An empty phone input shows the toast and stops,
                // even when a country code is filled in.
                if (activity.binding.phoneInput.getText().toString().isEmpty()) {
                    final Toast toastText = Toast.makeText(activity, "Please complete the 9 digits numbers", Toast.LENGTH_SHORT);
                    toastText.show();
                    break;
                }
                final Toast toastManual = Toast.makeText(activity, phoneNumber, Toast.LENGTH_SHORT);
                toastManual.show();

                // The callbacks are created and stored on the activity before the builder reads
                // them, so the activity field and the options refer to the same object.
                activity.callbacks = new PhoneAuthActivity.VerificationCallbacks(activity);
                final FirebaseAuth firebaseAuth = activity.firebaseAuth;
                PhoneAuthOptions.Builder builder = new PhoneAuthOptions.Builder(firebaseAuth);
                builder.b = phoneNumber;
                TimeUnit timeUnit = TimeUnit.SECONDS;
                // Converting 60 seconds into seconds leaves 60.
                builder.c = timeUnit.convert(60L, timeUnit);
                builder.f = activity;
                builder.d = activity.callbacks;
                PhoneAuthOptions phoneAuthOptions = builder.a();
                // Throws NullPointerException if the builder returned null, before FirebaseAuth.i
                // is reached.
                Preconditions.checkNotNull(phoneAuthOptions);
                FirebaseAuth.i(phoneAuthOptions);
                break;
            // Every kind other than 0 and 1 ends up here.
            default:
                ((EpisodeDownloader.PlaybackStarter) target).binding.playButton.performClick();
                break;
        }
    }
}
