package app.account.ui;

/** The account settings object the app module provides (app.payments.di.ApplicationResourcesProvider kind 1); nothing reads a member of it. */
public final class AccountSettings {
}
