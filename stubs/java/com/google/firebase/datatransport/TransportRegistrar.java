// Stands in for Firebase's data transport registrar (not served on Maven Central): a and c make the
// transport factory components, and there is no transport here.
package com.google.firebase.datatransport;

import com.google.firebase.components.ComponentContainer;

public class TransportRegistrar {
    public static Object a(ComponentContainer container) {
        return null;
    }

    public static Object c(ComponentContainer container) {
        return null;
    }
}
