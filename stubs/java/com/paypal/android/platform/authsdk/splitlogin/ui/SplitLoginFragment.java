// Stands in for the PayPal auth SDK's split login screen (not served here): the app only forwards
// a click to it (n, under its shrunk name), which starts no login here.
package com.paypal.android.platform.authsdk.splitlogin.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

public class SplitLoginFragment extends Fragment {
    public static void n(SplitLoginFragment fragment, View clicked) {
    }
}
