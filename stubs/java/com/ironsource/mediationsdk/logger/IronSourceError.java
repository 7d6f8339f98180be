// Stands in for the ironSource (LevelPlay) SDK: an error an ad reports. The stand-in never reports one.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
}
