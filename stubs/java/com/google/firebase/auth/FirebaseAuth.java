// Stands in for Firebase Authentication: phone sign-in. No SMS is sent here; verifying a number
// (i, under its shrunk name) reports at once, on the main looper, that a code was sent, and a
// sign-in with any code succeeds.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** Signs in with the typed code; no code is checked here, so the sign-in succeeds at once. */
    public Task<AuthResult> signInWithCredential(PhoneAuthCredential credential) {
        return Tasks.forResult(null);
    }

    public static void i(PhoneAuthOptions options) {
        PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks = options.callbacks;
        new Handler(Looper.getMainLooper()).post(() ->
                callbacks.onCodeSent("verification-" + options.phoneNumber, new PhoneAuthProvider.ForceResendingToken()));
    }
}
