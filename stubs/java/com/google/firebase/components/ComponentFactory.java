// Stands in for Firebase's component library (not served on Maven Central): the factory that
// makes one component from its container.
package com.google.firebase.components;

public interface ComponentFactory<T> {
    T create(ComponentContainer container);
}
