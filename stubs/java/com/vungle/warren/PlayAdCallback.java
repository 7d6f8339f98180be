// Stands in for the Vungle SDK: its play callback under its own name; the shrunk h0_2 is the same
// callback, whose g is onAdEnd here.
package com.vungle.warren;

public interface PlayAdCallback extends h0_2 {
    void onAdEnd(String placementId, boolean completed, boolean clicked);

    @Override
    default void g(String placementId, boolean completed, boolean clicked) {
        onAdEnd(placementId, completed, clicked);
    }
}
