/*
 * Lets Room store each Uri column as its string and parse it back on reading; a null value stays
 * null both ways.
 */
package com.cyvovex.ui.downloadmanager.core.storage;

import android.net.Uri;

import androidx.room.TypeConverter;

/** Stores a Uri column as its text form. */
public final class UriConverter {

    @TypeConverter
    public static String fromUri(Uri uri) {
        return uri == null ? null : uri.toString();
    }

    @TypeConverter
    public static Uri toUri(String value) {
        return value == null ? null : Uri.parse(value);
    }
}
