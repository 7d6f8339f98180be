// Stands in for the Vungle SDK: its load callback under its own name; the shrunk b0_2 is the same
// callback, whose c is onAdLoad here.
package com.vungle.warren;

public interface LoadAdCallback extends b0_2 {
    void onAdLoad(String placementId);

    @Override
    default void c(String placementId) {
        onAdLoad(placementId);
    }
}
