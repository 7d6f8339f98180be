// Stands in for the Facebook SDK: the client of its platform service, whose completion listener the
// app implements.
package com.facebook.internal;

import android.os.Bundle;

public class PlatformServiceClient {
    public interface CompletedListener {
        void completed(Bundle result);
    }
}
