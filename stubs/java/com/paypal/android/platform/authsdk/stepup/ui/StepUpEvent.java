// Stands in for the PayPal auth SDK's step-up event (not served here).
package com.paypal.android.platform.authsdk.stepup.ui;

public class StepUpEvent {
}
