// Stands in for the BidMachine ad SDK (not served here): its internal helper that tells a callback
// of an ad error (b, under its shrunk name). Ads never fail here, so it tells nothing.
package io.bidmachine.b_2;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.utils.BMError;

public class d_2 {
    public static void b(BMError error, AdProcessCallback callback) {
    }
}
