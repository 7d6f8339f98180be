package app.di.providers;

import app.core.AppConfig;
import dagger.internal.Factory;

/** Provides the address of the privacy policy, on the app's server. */
public final class PrivacyPolicyUrlFactory implements Factory {

    public PrivacyPolicyUrlFactory(AppModule module) {
    }

    @Override
    public final Object get() {
        return AppConfig.primaryBaseUrl + "privacy";
    }
}
