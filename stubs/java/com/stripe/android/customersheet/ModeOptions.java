// Stands in for the Stripe Android SDK's customer sheet mode options (billing SDK, not served
// here): only the live-mode flag that app.payments.di.ProviderFactory wraps.
package com.stripe.android.customersheet;

public abstract class ModeOptions {

    public static final class LiveMode extends ModeOptions {
        public final boolean isLive;

        public LiveMode(boolean isLive) {
            this.isLive = isLive;
        }
    }
}
