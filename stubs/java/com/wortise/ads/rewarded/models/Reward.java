// Stands in for the Wortise ads SDK: the reward a rewarded ad grants.
package com.wortise.ads.rewarded.models;

public class Reward {
}
