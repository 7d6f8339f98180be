package addresselement;

/** The module of the payment address screen; its providers take it as their source. */
public final class AddressLauncherModule {
}
