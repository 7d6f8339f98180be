// Stands in for the Vungle SDK: its load callback under the shrunk name the app uses (c: the ad
// loaded, a: the load failed). LoadAdCallback is the same callback under its own name.
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public interface b0_2 {
    void c(String placementId);

    void a(VungleException exception, String placementId);
}
