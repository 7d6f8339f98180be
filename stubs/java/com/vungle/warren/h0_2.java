// Stands in for the Vungle SDK: its play callback under the shrunk name the app uses (g: the ad
// ended, with completed and clicked flags; a: the play failed; the others: the ad's other events).
// PlayAdCallback is the same callback under its own name.
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public interface h0_2 {
    void a(VungleException exception, String placementId);

    void b(String placementId);

    void c(String placementId);

    void d(String placementId);

    void e(String placementId);

    void f(String placementId);

    void g(String placementId, boolean completed, boolean clicked);

    void h(String placementId);

    void i(String placementId);
}
