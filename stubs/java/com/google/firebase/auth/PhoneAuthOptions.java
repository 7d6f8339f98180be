// Stands in for Firebase Authentication: the options of a phone number verification. The app fills
// the builder's fields under their shrunk names (b number, c timeout in seconds, d callbacks,
// f activity, g resend token) and builds with a().
package com.google.firebase.auth;

import android.app.Activity;

public class PhoneAuthOptions {
    final String phoneNumber;
    final PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;

    PhoneAuthOptions(String phoneNumber, PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks) {
        this.phoneNumber = phoneNumber;
        this.callbacks = callbacks;
    }

    public static class Builder {
        public final FirebaseAuth a;
        public String b;
        public Long c;
        public PhoneAuthProvider.OnVerificationStateChangedCallbacks d;
        public Activity f;
        public PhoneAuthProvider.ForceResendingToken g;

        public Builder(FirebaseAuth auth) {
            this.a = auth;
        }

        public PhoneAuthOptions a() {
            return new PhoneAuthOptions(b, d);
        }
    }
}
