// Stands in for Firebase's component library (not served on Maven Central): a registered
// component, with its factory under the name the app reads.
package com.google.firebase.components;

public class Component<T> {
    public ComponentFactory<T> f;
}
