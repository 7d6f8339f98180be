package app.di.providers;

/**
 * The app's module. Every factory of the graph takes it, as Dagger's module factories do; the
 * factories themselves build what they provide.
 */
public final class AppModule {
}
