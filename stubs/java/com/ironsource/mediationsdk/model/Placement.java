// Stands in for the ironSource (LevelPlay) SDK: the placement a rewarded video is shown for.
package com.ironsource.mediationsdk.model;

public class Placement {
}
