// Stands in for the AppLovin SDK's bundled extractor maker (of_2.e, under its shrunk name); it has
// no extractors here, so it makes none.
package com.applovin.impl;

public class of_2 {
    public static k8_2[] e() {
        return new k8_2[0];
    }
}
