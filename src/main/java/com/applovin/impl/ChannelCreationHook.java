package com.applovin.impl;

/**
 * Called before each download notification channel is built.
 */
public final class ChannelCreationHook {

    /**
     * The channels need nothing from this call, so it does nothing.
     */
    public static void e() {
    }
}
