package com.cyvovex.ui.notifications;

/** Manages the app's notifications; the graph injects it like a screen. */
public final class NotificationManager {
}
