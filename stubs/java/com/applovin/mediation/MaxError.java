// Stands in for the AppLovin MAX SDK: an error an ad reports. The stand-in never reports one.
package com.applovin.mediation;

public interface MaxError {
}
