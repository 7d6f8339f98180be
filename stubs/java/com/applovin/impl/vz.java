// Stands in for the AppLovin SDK's bundled extractors-factory default (vz.a, under its shrunk
// name): the extractors for an address are the factory's extractors.
package com.applovin.impl;

import android.net.Uri;

import java.util.List;
import java.util.Map;

public class vz {
    public static k8_2[] a(o8_2 factory, Uri uri, Map<String, List<String>> responseHeaders) {
        return factory.a();
    }
}
