// Stands in for the PayPal auth SDK's one-time-code phone screen (not served here): its click
// handler (o, under its shrunk name) does nothing.
package com.paypal.android.platform.authsdk.otplogin.ui.phone;

import android.view.View;

import androidx.fragment.app.Fragment;

public class OtpPhoneFragment extends Fragment {
    public static void o(OtpPhoneFragment fragment, View view) {
    }
}
