// Stands in for Sentry's transaction (n0_2, under its shrunk name); nothing is ever traced.
package io.sentry;

public interface n0_2 {
}
