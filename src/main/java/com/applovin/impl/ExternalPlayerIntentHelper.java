package com.applovin.impl;

import android.content.Intent;
import android.net.Uri;

/**
 * Points a view intent at an external player.
 */
public final class ExternalPlayerIntentHelper {

    /**
     * Sets the url with its mime type as the intent's data and limits the intent to the player
     * package, so only that app is asked to open it.
     */
    public static void d(String url, Intent intent, String type, String packageName) {
        intent.setDataAndType(Uri.parse(url), type);
        intent.setPackage(packageName);
    }
}
