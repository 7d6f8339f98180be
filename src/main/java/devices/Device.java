package devices;

/**
 * One device signed in to the user's account, as the device list shows it.
 */
public final class Device {
}
