package managers;

/**
 * The device list screen's manager. No caller reads anything from it yet.
 */
public final class DeviceManager {
}
