// Stands in for Firebase's component library (not served on Maven Central): the container that a
// component factory takes its dependencies from.
package com.google.firebase.components;

public interface ComponentContainer {
}
