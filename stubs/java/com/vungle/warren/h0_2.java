// Stands in for the Vungle SDK: its play callback under the shrunk name the app uses (g: the ad
// ended, with completed and clicked flags; a: the play failed; the others: the ad's other events,
// which a listener overrides only where it acts on them).
// PlayAdCallback is the same callback under its own name.
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public interface h0_2 {
    default void a(VungleException exception, String placementId) {
    }

    default void b(String placementId) {
    }

    default void c(String placementId) {
    }

    default void d(String placementId) {
    }

    default void e(String placementId) {
    }

    default void f(String placementId) {
    }

    void g(String placementId, boolean completed, boolean clicked);

    default void h(String placementId) {
    }

    default void i(String placementId) {
    }
}
