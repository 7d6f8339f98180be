// Stands in for the AppLovin MAX SDK: the reward a rewarded ad grants.
package com.applovin.mediation;

public interface MaxReward {
}
