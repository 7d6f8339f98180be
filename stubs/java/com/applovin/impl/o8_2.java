// Stands in for the AppLovin SDK's bundled extractors factory (o8_2, under its shrunk name): it
// makes the extractors, for a media address and its response headers or without them.
package com.applovin.impl;

import android.net.Uri;

import java.util.List;
import java.util.Map;

public interface o8_2 {
    k8_2[] a();

    k8_2[] a(Uri uri, Map<String, List<String>> responseHeaders);
}
