package com.cyvovex.ui.receiver;

/** Receives network changes. */
public final class NetworkChangeReceiver {
}
