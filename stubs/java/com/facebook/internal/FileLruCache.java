// Stands in for the Facebook SDK: its file cache. The app only runs its clearing task (a, under its
// shrunk name); nothing is cached here, so there is nothing to clear.
package com.facebook.internal;

public class FileLruCache {
    public static void a(FileLruCache cache) {
    }
}
