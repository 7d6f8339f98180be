package app.di.providers;

import app.serialization.JsonConverter;
import dagger.internal.Factory;

/** Provides the converter between the API's JSON and the app's models. */
public final class JsonConverterFactory implements Factory {

    public JsonConverterFactory(AppModule module) {
    }

    @Override
    public final Object get() {
        return new JsonConverter();
    }
}
