// Stands in for the Unity Ads SDK: the state of an internal show; the app only runs one of its
// tasks (a, under its shrunk name), which has nothing to do here.
package com.unity3d.services.ads.operation.show;

public class ShowOperationState {
    public static void a(ShowOperationState target) {
    }
}
