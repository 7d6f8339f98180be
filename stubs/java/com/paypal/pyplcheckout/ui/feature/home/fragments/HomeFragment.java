// Stands in for the PayPal checkout SDK's home fragment (billing SDK, not served here): a plain
// fragment; the banner, add-card and alert events it is told of change nothing.
package com.paypal.pyplcheckout.ui.feature.home.fragments;

import androidx.fragment.app.Fragment;

import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardNavigation;
import com.paypal.pyplcheckout.ui.feature.threeds.ThreeDSTopBanner;

public class HomeFragment extends Fragment {

    public static void p(HomeFragment fragment, AddCardNavigation navigation) {
    }

    public static void t(HomeFragment fragment, ThreeDSTopBanner banner) {
    }

    public static void r(HomeFragment fragment, com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardAlertViewState state) {
    }
}
