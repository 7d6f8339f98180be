// Stands in for the AppLovin MAX SDK: an ad, as its listeners receive it.
package com.applovin.mediation;

public interface MaxAd {
}
