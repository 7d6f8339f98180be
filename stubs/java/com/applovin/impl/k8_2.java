// Stands in for the AppLovin SDK's bundled media extractor type (k8_2, under its shrunk name).
package com.applovin.impl;

public interface k8_2 {
}
