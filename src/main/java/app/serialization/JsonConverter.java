package app.serialization;

/** Converts between the API's JSON and the app's models. */
public final class JsonConverter {
}
