// Stands in for the PayPal auth SDK's one-time-password sign-in fragment (payment SDK, not served
// here): a plain fragment; its click handler does nothing.
package com.paypal.android.platform.authsdk.otplogin.ui.login;

import android.view.View;

import androidx.fragment.app.Fragment;

public class OtpLoginFragment extends Fragment {

    public static void q(OtpLoginFragment fragment, View view) {
    }
}
