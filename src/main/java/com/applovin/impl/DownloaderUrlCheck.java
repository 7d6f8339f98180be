package com.applovin.impl;

import android.text.TextUtils;

import settings.AppSettings;

/** Settings outline: whether the server's settings give no downloader address. */
public final class DownloaderUrlCheck {
    public static boolean d(AppSettings settings) {
        return TextUtils.isEmpty(settings.getSettings().getDownloaderUrl());
    }
}
