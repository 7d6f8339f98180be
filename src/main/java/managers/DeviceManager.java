package managers;

import paging.FavoriteRepository;

/**
 * The device list screen's manager: its repository is the account repository, whose
 * fetchDevices() lists the account's devices. Whoever hands the manager to a screen sets it.
 */
public final class DeviceManager {
    public FavoriteRepository repository;
}
