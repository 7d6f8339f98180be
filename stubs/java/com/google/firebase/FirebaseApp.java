// Stands in for Firebase (no Firebase project is set up here): the default app, which hands out
// the remote config component.
package com.google.firebase;

import com.google.firebase.remoteconfig.RemoteConfigComponent;

public class FirebaseApp {
    private static final FirebaseApp INSTANCE = new FirebaseApp();
    private final RemoteConfigComponent remoteConfigComponent = new RemoteConfigComponent();

    public static FirebaseApp getInstance() {
        return INSTANCE;
    }

    public RemoteConfigComponent get(Class<RemoteConfigComponent> component) {
        return remoteConfigComponent;
    }
}
