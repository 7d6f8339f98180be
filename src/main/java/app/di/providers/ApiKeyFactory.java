package app.di.providers;

import android.content.Context;

import com.cyvovex.R;
import dagger.internal.Factory;
import dagger.internal.Provider;

/** Provides the app's API key, a string resource of the build. */
public final class ApiKeyFactory implements Factory {
    public final Provider applicationProvider;

    public ApiKeyFactory(AppModule module, Provider applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final Object get() {
        return ((Context) applicationProvider.get()).getString(R.string.api_key);
    }
}
