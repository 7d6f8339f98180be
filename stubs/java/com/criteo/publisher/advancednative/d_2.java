// Stands in for the Criteo SDK: an internal native ad helper, which the app only makes and hands
// on.
package com.criteo.publisher.advancednative;

public class d_2 {
}
