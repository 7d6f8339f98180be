package app.di.providers;

import dagger.internal.Factory;

/** Provides the platform's HTTP user agent. */
public final class UserAgentFactory implements Factory {

    public UserAgentFactory(AppModule module) {
    }

    @Override
    public final Object get() {
        return System.getProperty("http.agent");
    }
}
