// Stands in for Firebase Authentication: phone sign-in. No SMS is sent here; verifying a number
// (i, under its shrunk name) reports at once, on the main looper, that a code was sent.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public static void i(PhoneAuthOptions options) {
        PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks = options.callbacks;
        new Handler(Looper.getMainLooper()).post(() ->
                callbacks.onCodeSent("verification-" + options.phoneNumber, new PhoneAuthProvider.ForceResendingToken()));
    }
}
