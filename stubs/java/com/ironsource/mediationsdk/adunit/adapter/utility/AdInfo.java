// Stands in for the ironSource (LevelPlay) SDK: what it tells of a shown or loaded ad.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
}
