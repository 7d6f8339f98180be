package app.billing;

/** The app's billing manager. No purchase is recorded through it: the user has not paid. */
public final class BillingManager {
}
