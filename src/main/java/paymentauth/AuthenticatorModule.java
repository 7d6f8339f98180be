package paymentauth;

/** The module of the payment authenticators; its providers take it as their source. */
public final class AuthenticatorModule {
}
