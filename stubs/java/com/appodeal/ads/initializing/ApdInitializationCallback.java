// Stands in for the Appodeal SDK: told when the SDK has started, with the errors it met.
package com.appodeal.ads.initializing;

import java.util.List;

public interface ApdInitializationCallback {
    void onInitializationFinished(List<?> errors);
}
