// Stands in for Firebase's data transport registrar (not served on Maven Central): c makes the
// transport factory component, and there is no transport here.
package com.google.firebase.datatransport;

import com.google.firebase.components.ComponentContainer;

public class TransportRegistrar {
    public static Object c(ComponentContainer container) {
        return null;
    }
}
