// Stands in for the AppLovin MAX SDK: the view of a native ad. It is empty, so nothing is drawn.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(Context context) {
        super(context);
    }
}
