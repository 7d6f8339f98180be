// Stands in for the Amazon Publisher Services ads SDK: its measurement session manager; the app
// only runs one of its tasks (e, under its shrunk name), which has nothing to do here.
package com.amazon.device.ads;

public class DtbOmSdkSessionManager {
    public static void e(DtbOmSdkSessionManager target) {
    }
}
