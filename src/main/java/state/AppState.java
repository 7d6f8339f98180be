package state;

/** The app state object the app module provides (app.payments.di.FactoryProvider kind 1); nothing reads a member of it. */
public final class AppState {
}
