package app.billing;

/** Helps with in-app purchases. Nothing has been bought through it. */
public final class PurchaseHelper {
}
