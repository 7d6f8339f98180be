package com.cyvovex.ui.devices;

import paging.AnimeRepositoryHolder;

/** The adapter of the account's devices, over the media repository. */
public final class UserDevicesAdapter {
    public final AnimeRepositoryHolder repository;

    public UserDevicesAdapter(AnimeRepositoryHolder repository) {
        this.repository = repository;
    }
}
