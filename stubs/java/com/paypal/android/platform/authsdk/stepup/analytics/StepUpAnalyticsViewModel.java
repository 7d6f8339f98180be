// Stands in for the PayPal auth SDK's step-up analytics view model (not served here): its event
// handler (b, under its shrunk name) records nothing.
package com.paypal.android.platform.authsdk.stepup.analytics;

import androidx.lifecycle.ViewModel;

import com.paypal.android.platform.authsdk.stepup.ui.StepUpEvent;

public class StepUpAnalyticsViewModel extends ViewModel {
    public static void b(StepUpAnalyticsViewModel viewModel, StepUpEvent event) {
    }
}
